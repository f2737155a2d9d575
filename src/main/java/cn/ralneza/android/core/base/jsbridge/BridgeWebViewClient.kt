package cn.ralneza.android.core.base.jsbridge

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The WebViewClient of a [BridgeWebView]: takes bridge messages sent as
 * jojobridge://message/<url-encoded json> navigations, and installs the page side of the bridge
 * when a page has loaded. Other clients can delegate to it.
 */
open class BridgeWebViewClient(private val webView: BridgeWebView) : WebViewClient() {

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null && url.startsWith(BridgeWebView.SCHEME)) {
            val json = Uri.decode(url.substring(BridgeWebView.SCHEME.length))
            webView.handleMessage(json)
            return true
        }
        return false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webView.injectBridge()
    }
}
