/*
 * Persists the login cookie, the account profile as JSON and a flag for whether the user came from
 * JoJo, all under the id given by getMMapId. Login state comes only from the cookie, so storing an
 * empty cookie makes isLogin report logged out.
 */
package cn.ralneza.jaltetro.android.common.flawless.storage

import cn.ralneza.android.core.base.kv.BaseMMKVStorage

import com.blankj.utilcode.util.GsonUtils

object AccountStorage : BaseMMKVStorage() {

    private const val ACCOUNT_COOKIE = "ACCOUNT_FLAWLESS_COOKIE"
    private const val ACCOUNT_INFO = "ACCOUNT_ACCOUNT_INFO"
    private const val USER_FROM_JOJO = "user_from_JoJo"

    override fun getMMapId(): String = "flawless_account_storage_id"

    fun storeAccountInfo(info: AccountInfo) {
        val json = GsonUtils.toJson(info)
        put(ACCOUNT_INFO, json)
    }

    fun getAccountInfo(): AccountInfo {
        return try {
            GsonUtils.fromJson(getString(ACCOUNT_INFO), AccountInfo::class.java)
        } catch (e: Exception) {
            AccountInfo()
        }
    }

    // 初始默认为 true
    fun isUserFromJoJo(): Boolean =
        getBoolean(USER_FROM_JOJO, true)

    fun setCookie(cookie: String) {
        put(ACCOUNT_COOKIE, cookie)
    }

    fun setUserFromJoJo() {
        put(USER_FROM_JOJO, true)
    }

    fun setUserFromExternal() {
        put(USER_FROM_JOJO, false)
    }


    fun isLogin(): Boolean {
        return getCookie().isNotEmpty()
    }

    fun getCookie(): String {
        return getString(ACCOUNT_COOKIE, "")
    }

}
