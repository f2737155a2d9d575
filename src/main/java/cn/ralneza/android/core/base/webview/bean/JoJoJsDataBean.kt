package cn.ralneza.android.core.base.webview.bean

/**
 * The answer of a JS method: [status] 200 with [data] (JSON object text), or an error status
 * with [msg].
 */
class JoJoJsDataBean {
    var status: Int = 200
    var msg: String? = null
    var data: String? = null
}
