package cn.ralneza.android.core.base.webview.bean

/**
 * The JSON a page sends: {"data": {"method": ..., "parameters": {...}}}.
 */
class JoJoJsRequestBean {
    var data: JoJoJsRequestDataBean? = null
}
