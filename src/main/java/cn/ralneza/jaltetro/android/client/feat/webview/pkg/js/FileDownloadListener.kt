package cn.ralneza.jaltetro.android.client.feat.webview.pkg.js

import cn.ralneza.android.core.base.webview.JoJoJsAsyncCallBack
import cn.ralneza.android.core.base.webview.bean.JoJoJsDataBean
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.utils.H5FileDownloadListener
import com.google.gson.GsonBuilder

/**
 * Answers the page's downloadFile call: the dialog's status code (FileDownloadDialog.StatusCode) and
 * message go back to the page in [bean].
 */
class FileDownloadListener(
    private val bean: JoJoJsDataBean,
    private val jsInterface: JoJoExtendsJSInterface,
    private val callBack: JoJoJsAsyncCallBack
) : H5FileDownloadListener {

    override fun result(code: Int, msg: String) {
        bean.status = code
        bean.msg = msg
        callBack.result(GsonBuilder().serializeNulls().create().toJson(bean))
    }
}
