package com.jaltetro.bridge.handle

import android.net.Uri
import com.jaltetro.bridge.base.MediatorInterface
import com.jaltetro.bridge.core.Hybrid
import com.jaltetro.mediator.base.AndroidMediator
import com.jaltetro.mediator.base.MediatorCallback
import org.cocos2dx.lib.Cocos2dxViewController
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * The bridge of one Cocos game container: its script calls [cocos2dxInvokeNative] with a URI, the
 * APIs registered on [getHybrid] answer back into that container's script.
 */
class Cocos2dxHandler private constructor(controller: Cocos2dxViewController) : MediatorCallback {

    companion object {
        private val handlers = WeakHashMap<Cocos2dxViewController, Cocos2dxHandler>()

        /** The handler of [controller], made on first use. */
        fun me(controller: Cocos2dxViewController): Cocos2dxHandler = synchronized(handlers) {
            handlers.getOrPut(controller) { Cocos2dxHandler(controller) }
        }
    }

    private val controller = WeakReference(controller)

    private val hybrid = Hybrid(this)

    fun getHybrid(): Hybrid = hybrid

    /** Entry point of the Cocos game's script. */
    fun cocos2dxInvokeNative(uri: String) {
        hybrid.handleUri(MediatorInterface.GameEngineType.eGameCocos2dx, Uri.parse(uri))
    }

    override fun onResponseAndDisconnect(json: String, id: String) {
        AndroidMediator.getInstance().onResponseAndDisconnect(json, id, controller.get() ?: return)
    }

    override fun onResponseAndConnecting(json: String, id: String) {
        AndroidMediator.getInstance().onResponseAndConnecting(json, id, controller.get() ?: return)
    }
}
