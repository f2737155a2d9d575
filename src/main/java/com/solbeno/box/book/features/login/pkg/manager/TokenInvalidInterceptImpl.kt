package com.solbeno.box.book.features.login.pkg.manager

import cn.ralneza.jaltetro.android.client.feat.account.manager.ITokenInvalidIntercept
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import com.solbeno.box.book.features.login.export.IFeatureLoginService

/**
 * An invalid token the SDK cannot refresh ends the session as the app's logout does, and the user
 * is sent to login again.
 */
internal class TokenInvalidInterceptImpl : ITokenInvalidIntercept {

    override fun shouldInterceptTokenInvalidation(): Boolean = true

    override fun onTokenInvalid(refreshCode: Int?) {
        JoJoLogger.d("AccountSdk token invalid, refresh code $refreshCode")
        IFeatureLoginService.instance()?.logOutExtDo()
        IFeatureLoginService.instance()?.launchLogin()
    }
}
