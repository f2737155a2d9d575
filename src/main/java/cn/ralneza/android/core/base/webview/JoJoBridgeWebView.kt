package cn.ralneza.android.core.base.webview

import android.content.Context
import android.util.AttributeSet
import cn.ralneza.android.core.base.jsbridge.BridgeHandler
import cn.ralneza.android.core.base.jsbridge.BridgeWebView
import com.google.gson.Gson

/**
 * A [BridgeWebView] whose page calls reach the [JoJoJsInterface] objects registered on [helper]:
 * the page sends {"data": {"method", "parameters"}} to the handler [HANDLER_NAME] (or any handler
 * without one of its own) and gets the JSON response back.
 */
open class JoJoBridgeWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BridgeWebView(context, attrs) {

    companion object {
        const val HANDLER_NAME = "jojoNativeMethod"
    }

    val helper: JoJoBridgeWebViewHelper = JoJoBridgeWebViewHelper(context)

    private val gson = Gson()

    init {
        val dispatch = BridgeHandler { data, function ->
            try {
                helper.parsingData(data, function)
            } catch (e: Exception) {
                helper.dealData(603, data, "数据解析发生异常", function)
            }
        }
        registerHandler(HANDLER_NAME, dispatch)
        defaultHandler = dispatch
    }

    /** Calls the page's [method] with [params] (sent as JSON); the page's answer goes to [callback]. */
    fun callJsMethod(method: String, params: Any?, callback: (String?) -> Unit) {
        val data = when (params) {
            null -> null
            is String -> params
            else -> gson.toJson(params)
        }
        callHandler(method, data) { callback(it) }
    }
}
