/*
 * Subclasses WebViewActivity without adding members, annotated with needLogin set to false.
 */
package cn.ralneza.jaltetro.android.client.feat.webview.pkg

import cn.ralneza.jaltetro.android.common.router.annotation.RouterLoginState

@RouterLoginState(needLogin = false)
class LandscapeWebViewActivity : WebViewActivity() {
}
