package cn.ralneza.jaltetro.android.client.feat.webview.pkg.utils

/**
 * The outcome of a file download asked by the page: a FileDownloadDialog.StatusCode and a
 * message for the user.
 */
interface H5FileDownloadListener {
    fun result(code: Int, msg: String)
}
