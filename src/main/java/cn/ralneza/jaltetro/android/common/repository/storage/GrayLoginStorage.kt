/*
 * Stores one integer gray user type under a single key in a dedicated store, reached through the
 * lazily created shared instance me.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

class GrayLoginStorage : BaseStandardStorage() {
    companion object {
        private val KEY_GRAY_LOGIN_USER = "key_gray_login_user"
        val me by lazy { GrayLoginStorage() }
    }

    override fun mmapId(): String = "mmkvGrayLogin"

    /**
     * Overwrites any earlier value; getGrayUser reads it back with the store's default for a
     * missing key.
     */
    fun setGrayUser(grayUserType: Int) = kv.put(KEY_GRAY_LOGIN_USER, grayUserType)

    fun getGrayUser() = kv.getInt(KEY_GRAY_LOGIN_USER)
}
