package cn.ralneza.android.core.base.webview

import cn.ralneza.android.core.base.webview.annotation.JoJoJsMethod
import com.google.gson.Gson

/**
 * Methods every bridge page has: which methods the native side offers.
 */
class JoJoJsBasicMethod(private val helper: JoJoBridgeWebViewHelper) : JoJoJsInterface {

    /** {"methods": [...]} with every registered method name. */
    @JoJoJsMethod
    fun getNativeMethods(): String = Gson().toJson(mapOf("methods" to helper.map.keys.sorted()))
}
