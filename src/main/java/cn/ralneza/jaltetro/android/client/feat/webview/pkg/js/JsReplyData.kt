/*
 * Gson target for the page's go-back reply; only data.goBack is ever read.
 */
package cn.ralneza.jaltetro.android.client.feat.webview.pkg.js

data class JsReplyData(
    val msg: String? = null,
    val code: Int? = null,

    val data: RawData? = null,
)
