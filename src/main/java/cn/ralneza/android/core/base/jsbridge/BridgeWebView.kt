package cn.ralneza.android.core.base.jsbridge

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * A WebView with a two-way message bridge to its page.
 *
 * Page to native: the page calls window.JoJoNativeBridge.postMessage(json) (or navigates to
 * [SCHEME] + encoded json, see [BridgeWebViewClient]); the message goes to the handler registered
 * under its handlerName, else to the default handler, and the answer is sent back with the call's
 * callbackId as responseId.
 *
 * Native to page: [callHandler] posts a message to window.JoJoBridge._handleMessageFromNative
 * (installed by [BridgeWebViewClient.onPageFinished]; calls made before then wait for it); the
 * page's answer comes back as a message with responseId.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface")
open class BridgeWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    companion object {
        const val SCHEME = "jojobridge://message/"
        const val NATIVE_INTERFACE = "JoJoNativeBridge"
        const val JS_BRIDGE = "JoJoBridge"

        /** The page side of the bridge, installed when a page has loaded. */
        const val BRIDGE_JS = "(function(){if(window.$JS_BRIDGE){return;}" +
                "var handlers={},callbacks={},uid=0;" +
                "function send(m){window.$NATIVE_INTERFACE.postMessage(JSON.stringify(m));}" +
                "window.$JS_BRIDGE={" +
                "registerHandler:function(n,h){handlers[n]=h;}," +
                "callHandler:function(n,d,cb){var m={handlerName:n,data:typeof d==='string'?d:JSON.stringify(d)};" +
                "if(cb){var id='js_'+(++uid);callbacks[id]=cb;m.callbackId=id;}send(m);}," +
                "_handleMessageFromNative:function(m){if(typeof m==='string'){m=JSON.parse(m);}" +
                "if(m.responseId){var c=callbacks[m.responseId];if(c){c(m.responseData);delete callbacks[m.responseId];}return;}" +
                "var h=handlers[m.handlerName];var r=function(d){if(m.callbackId){send({responseId:m.callbackId," +
                "responseData:typeof d==='string'?d:JSON.stringify(d)});}};" +
                "if(h){h(m.data,r);}else{r(null);}}};" +
                "var e=document.createEvent('Events');e.initEvent('JoJoBridgeReady');document.dispatchEvent(e);})();"
    }

    private val messageHandlers = ConcurrentHashMap<String, BridgeHandler>()
    private val responseCallbacks = ConcurrentHashMap<String, CallBackFunction>()
    private val uniqueId = AtomicLong(0)
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Calls made before the page side of the bridge is installed; [injectBridge] sends them. */
    private var startupMessages: MutableList<BridgeMessage>? = ArrayList()

    /** Handles calls whose handlerName has no handler of its own. */
    var defaultHandler: BridgeHandler? = null

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(NativeInterface(), NATIVE_INTERFACE)
        webViewClient = BridgeWebViewClient(this)
    }

    private inner class NativeInterface {
        @JavascriptInterface
        fun postMessage(json: String?) {
            mainHandler.post { handleMessage(json) }
        }
    }

    fun registerHandler(handlerName: String, handler: BridgeHandler) {
        messageHandlers[handlerName] = handler
    }

    fun unregisterHandler(handlerName: String) {
        messageHandlers.remove(handlerName)
    }

    /** Calls the page's handler [handlerName] with [data]; its answer goes to [callBack]. */
    @JvmOverloads
    fun callHandler(handlerName: String, data: String?, callBack: CallBackFunction? = null) {
        var callbackId: String? = null
        if (callBack != null) {
            callbackId = "native_${uniqueId.incrementAndGet()}_${System.currentTimeMillis()}"
            responseCallbacks[callbackId] = callBack
        }
        val message = BridgeMessage(handlerName = handlerName, data = data, callbackId = callbackId)
        synchronized(this) { startupMessages?.let { it.add(message); return } }
        dispatchToPage(message)
    }

    /** Sends [data] to the page's default handler. */
    @JvmOverloads
    fun send(data: String?, callBack: CallBackFunction? = null) {
        callHandler("", data, callBack)
    }

    /**
     * Takes one message from the page: an answer to one of our calls, or a call to a native
     * handler. Returns false when [json] is not a bridge message.
     */
    fun handleMessage(json: String?): Boolean {
        val message = BridgeMessage.parse(json) ?: return false
        val responseId = message.responseId
        if (responseId != null) {
            responseCallbacks.remove(responseId)?.onCallBack(message.responseData)
            return true
        }
        val callbackId = message.callbackId
        val answer = CallBackFunction { responseData ->
            if (callbackId != null) {
                dispatchToPage(BridgeMessage(responseId = callbackId, responseData = responseData))
            }
        }
        val handler = message.handlerName?.let { messageHandlers[it] } ?: defaultHandler
        if (handler != null) {
            handler.handler(message.data, answer)
        } else {
            answer.onCallBack(null)
        }
        return true
    }

    /** Runs the page side's handler for [message] (on the main thread). */
    protected open fun dispatchToPage(message: BridgeMessage) {
        val script = "javascript:window.$JS_BRIDGE&&window.$JS_BRIDGE._handleMessageFromNative(" +
                JSONObject.quote(message.toJson()) + ");"
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null)
        } else {
            mainHandler.post { evaluateJavascript(script, null) }
        }
    }

    /** Installs the page side of the bridge into the loaded page, then sends the calls made before. */
    fun injectBridge() {
        evaluateJavascript("javascript:$BRIDGE_JS", null)
        synchronized(this) { startupMessages.also { startupMessages = null } }?.forEach { dispatchToPage(it) }
    }
}
