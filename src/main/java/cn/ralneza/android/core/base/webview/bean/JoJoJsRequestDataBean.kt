package cn.ralneza.android.core.base.webview.bean

/**
 * A call from the page: the method name and its named parameters.
 */
class JoJoJsRequestDataBean {
    var method: String? = null
    var parameters: Map<String, Any?>? = null
}
