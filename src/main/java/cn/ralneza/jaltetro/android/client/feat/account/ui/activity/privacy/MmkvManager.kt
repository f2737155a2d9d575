/*
 * Stores one optional string in the MMKV instance with ID AccountSDKStorage, reached through the
 * singleton me. Saving null deletes the key, so a later read returns null.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.privacy

import com.tencent.mmkv.MMKV

/**
 * Keeps the user's answer to the tenant-authorisation prompt (the accepted info, or nothing).
 */
class MmkvManager private constructor() {
    companion object {
        val me by lazy { MmkvManager() }
        private const val KEY_AUTHORIZATION_INFO = "account_authorization_info"
    }

    /**
     * Opened lazily on first use, so MMKV must be initialised before the first save or read.
     */
    private val kv: MMKV by lazy { MMKV.mmkvWithID("AccountSDKStorage") }

    fun saveAuthorizationInfo(info: String?) {
        if (info == null) kv.removeValueForKey(KEY_AUTHORIZATION_INFO) else kv.encode(KEY_AUTHORIZATION_INFO, info)
    }

    fun getAuthorizationInfo(): String? = kv.decodeString(KEY_AUTHORIZATION_INFO)
}
