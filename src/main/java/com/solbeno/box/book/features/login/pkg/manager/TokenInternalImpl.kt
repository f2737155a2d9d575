package com.solbeno.box.book.features.login.pkg.manager

import cn.ralneza.jaltetro.android.client.feat.account.core.storage.provider.UserInfoProviderProtocol
import cn.ralneza.jaltetro.android.client.feat.account.manager.ITokenInternal
import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.CommonStorage
import org.json.JSONObject

/**
 * The app's side of the account SDK's token keeping: the auth info (token, refresh token, version)
 * is the one of the user the SDK keeps, so a login sets it, a refresh replaces it and a logout
 * clears it; the user info and the time the token was fetched are kept in the app's own key-value
 * storage. A refreshed token also goes where the login puts the app's token, for the app's own requests.
 */
internal class TokenInternalImpl : BaseStandardStorage(), ITokenInternal {

    companion object {
        private const val KEY_USER_INFO = "account_sdk_user_info"
        private const val KEY_TOKEN_TIME = "account_sdk_token_get_time"
    }

    override fun mmapId(): String = "AccountSdkToken"

    override val tokenUpdateTime: Long
        get() = kv.getLong(KEY_TOKEN_TIME, 0L)

    override val authInfo: String
        get() = JSONObject(UserInfoProviderProtocol.getUserInfoJsonData()).optJSONObject("authInfo")?.toString() ?: "{}"

    override var userInfo: String
        get() = kv.getString(KEY_USER_INFO, "{}") ?: "{}"
        set(value) {
            kv.put(KEY_USER_INFO, value)
        }

    override fun updateAuthInfo(authInfo: String) {
        UserInfoProviderProtocol.storeUserInfoJson(
            JSONObject(UserInfoProviderProtocol.getUserInfoJsonData()).put("authInfo", JSONObject(authInfo)).toString()
        )
        CommonStorage.me.setToken(JSONObject(authInfo).optString("authToken"))
    }

    override fun upDateTokenGetTime(time: Long) {
        kv.put(KEY_TOKEN_TIME, time)
    }
}
