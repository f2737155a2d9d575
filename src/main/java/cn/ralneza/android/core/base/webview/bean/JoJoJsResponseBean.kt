package cn.ralneza.android.core.base.webview.bean

/**
 * The JSON sent back to the page: status, msg, data, and the request it answers.
 */
class JoJoJsResponseBean<T> {
    var status: Int = 0
    var msg: String? = null
    var data: Any? = null
    var originalData: T? = null
}
