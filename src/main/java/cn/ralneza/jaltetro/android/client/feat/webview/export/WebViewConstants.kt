/*
 * Holds the web view activity's class name and the app's custom router URI prefix.
 */
package cn.ralneza.jaltetro.android.client.feat.webview.export

internal object WebViewConstants {
    const val WEB_ACTIVITY_NAME = "cn.ralneza.jaltetro.android.client.feat.webview.pkg.WebViewActivity"
    const val JOJO_ROUTER_PATH = "ralneza-router://cn.ralneza.jaltetro"
}
