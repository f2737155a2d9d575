package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.webview

import android.webkit.WebView
import cn.ralneza.android.core.base.jsbridge.BridgeWebView
import cn.ralneza.android.core.base.jsbridge.BridgeWebViewClient

/**
 * The H5 account page's client: the page's account router links go to the fragment, the bridge
 * handles the rest.
 */
internal class WebViewFragmentClient(webView: BridgeWebView, private val mFragment: WebViewFragment) :
    BridgeWebViewClient(webView) {
    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null && mFragment.shouldInterceptUrl(url)) return true
        return super.shouldOverrideUrlLoading(view, url)
    }
}
