package cn.ralneza.android.core.base.webview

/**
 * The answer of an asynchronous JS method: a JSON text of
 * [cn.ralneza.android.core.base.webview.bean.JoJoJsDataBean] (status, msg, data).
 */
fun interface JoJoJsAsyncCallBack {
    fun result(result: String?)
}
