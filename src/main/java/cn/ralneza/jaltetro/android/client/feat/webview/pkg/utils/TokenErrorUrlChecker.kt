/*
 * Watches URLs the WebView is about to load and sets a flag for good once it sees the
 * token-failure page. The host checks isTokenErrorStatus and, when it is true, calls loginAgain to
 * log out and start a fresh login.
 */
package cn.ralneza.jaltetro.android.client.feat.webview.pkg.utils

import android.net.Uri
import cn.ralneza.android.core.base.routerfit.service.LoginService
import com.alibaba.android.arouter.launcher.ARouter

class TokenErrorUrlChecker {

    private var isLoadedTokenErrorUrl: Boolean = false

    fun onOverrideUrlLoading(url: String?) {
        url ?: return
        val uri = Uri.parse(url)
        val path = uri.path
        val scheme = uri.scheme
        // E.g. scheme https with path /h5/user/token-failed sets the flag; a path ending in a
        // slash or a non-http scheme does not, and nothing resets it.
        if (path?.endsWith("user/token-failed") == true && scheme?.startsWith("http") == true) {
            isLoadedTokenErrorUrl = true
        }
    }

    fun isTokenErrorStatus(): Boolean {
        return isLoadedTokenErrorUrl
    }

    fun loginAgain() {
        // Logout is routed first, then the login service is fetched by route and launched.
        ARouter.getInstance()
            .build(Uri.parse("/featureLogin/logout"))
            .navigation()

        (ARouter.getInstance()
            .build("/featureLogin/service")
            .navigation() as LoginService)
            .launchLogin()
    }

}
