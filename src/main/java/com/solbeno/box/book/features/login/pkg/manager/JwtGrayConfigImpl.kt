package com.solbeno.box.book.features.login.pkg.manager

import cn.ralneza.jaltetro.android.client.feat.account.manager.IJwtGrayConfig

/**
 * The app's JWT login gray switch for the account SDK. The app gives no JWT gray setting of its
 * own, so the login calls keep the SDK's regular (non-JWT) endpoints.
 */
internal class JwtGrayConfigImpl : IJwtGrayConfig {
    override fun enabled(): Boolean = false
}
