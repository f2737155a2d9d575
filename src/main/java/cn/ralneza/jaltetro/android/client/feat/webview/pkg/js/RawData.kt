/*
 * Carries goBack; only an explicit false means the page handled the action itself.
 */
package cn.ralneza.jaltetro.android.client.feat.webview.pkg.js

data class RawData(
    val goBack: Boolean? = null,
)
