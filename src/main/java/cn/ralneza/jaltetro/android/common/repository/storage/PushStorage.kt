/*
 * Holds push values in one store: a flag for whether the login success call was made, plus string
 * entries under caller-chosen keys.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

class PushStorage : BaseStandardStorage() {
    companion object {
        private const val PushStorageId = "mmkvPushStorage"
        private const val KEY_PUSH_CALL_LOGIN_SUCCESS = "callLoginSuccess"

        val me by lazy { PushStorage() }
    }

    override fun mmapId(): String = PushStorageId

    fun getCallLoginSucceed() = kv.getBoolean(KEY_PUSH_CALL_LOGIN_SUCCESS)

    fun putCallLoginSucceed(call: Boolean) = kv.put(KEY_PUSH_CALL_LOGIN_SUCCESS, call)

    /**
     * Caller keys share the store with the login flag, so a key equal to that flag's key would
     * overwrite it.
     */
    fun putString(key: String, value: String) {
        kv.put(key, value)
    }

    /**
     * An empty string is passed as the default for missing keys, although the declared return type
     * allows null.
     */
    fun getString(key: String): String? {
        return kv.getString(key, "")
    }
}
