package com.solbeno.box.book.features.login.pkg.manager

import cn.ralneza.jaltetro.android.client.feat.account.manager.ITokenInternal
import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

/**
 * The app's side of the account SDK's token keeping: the auth info the SDK hands over (token,
 * refresh token, version), the user info and the time the token was fetched, kept in the app's
 * own key-value storage so every process reads the same token.
 */
internal class TokenInternalImpl : BaseStandardStorage(), ITokenInternal {

    companion object {
        private const val KEY_AUTH_INFO = "account_sdk_auth_info"
        private const val KEY_USER_INFO = "account_sdk_user_info"
        private const val KEY_TOKEN_TIME = "account_sdk_token_get_time"
    }

    override fun mmapId(): String = "AccountSdkToken"

    override val tokenUpdateTime: Long
        get() = kv.getLong(KEY_TOKEN_TIME, 0L)

    override val authInfo: String
        get() = kv.getString(KEY_AUTH_INFO, "{}") ?: "{}"

    override var userInfo: String
        get() = kv.getString(KEY_USER_INFO, "{}") ?: "{}"
        set(value) {
            kv.put(KEY_USER_INFO, value)
        }

    override fun updateAuthInfo(authInfo: String) {
        kv.put(KEY_AUTH_INFO, authInfo)
    }

    override fun upDateTokenGetTime(time: Long) {
        kv.put(KEY_TOKEN_TIME, time)
    }
}
