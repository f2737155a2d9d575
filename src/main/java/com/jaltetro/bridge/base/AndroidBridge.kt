package com.jaltetro.bridge.base

import android.net.Uri
import com.jaltetro.bridge.core.Hybrid
import com.jaltetro.mediator.base.AndroidMediator
import com.jaltetro.mediator.base.MediatorCallback

/**
 * The Unity game's bridge: Unity calls [unityInvokeAndroid] with a URI, the registered APIs answer
 * through the mediator.
 */
class AndroidBridge private constructor() : MediatorCallback {

    companion object {
        private val instance = AndroidBridge()

        @JvmStatic
        fun getInstance(): AndroidBridge = instance
    }

    private val hybrid = Hybrid(this)

    fun getHybrid(): Hybrid = hybrid

    /** Entry point of the Unity game: "jojo://cn.ralneza.hybrid.api.GameHttpApi/request?param=...&req_sn=...". */
    fun unityInvokeAndroid(uri: String) {
        hybrid.handleUri(MediatorInterface.GameEngineType.eGameUnity, Uri.parse(uri))
    }

    /** Answers the Unity request [reqSn]; [recycle] true closes it. A null or empty [reqSn] is not answered. */
    fun androidCallbackUnity(reqSn: String?, recycle: Boolean, json: String) {
        if (reqSn.isNullOrEmpty()) return
        if (recycle) {
            onResponseAndDisconnect(json, reqSn)
        } else {
            onResponseAndConnecting(json, reqSn)
        }
    }

    override fun onResponseAndDisconnect(json: String, id: String) {
        AndroidMediator.getInstance().onResponseAndDisconnect(json, id)
    }

    override fun onResponseAndConnecting(json: String, id: String) {
        AndroidMediator.getInstance().onResponseAndConnecting(json, id)
    }
}
