/*
 * Keeps user-info JSON in private SharedPreferences, keyed by user id. Saving parses the JSON only
 * to find the id. Reading parses it back into UserPackInfo.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.storage

import android.content.Context
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import com.google.gson.Gson

/**
 * 账号切换：按用户 id 保存各关联账号最近一次的用户信息（含 token），切换时取回
 */
object AccountSwitchStorage {

    private const val STORAGE_NAME = "ACCOUNT_SDK_RELATIVE_USERS"

    /**
     * Resolved on every access, so it needs AccountCoreManager to be set up first.
     */
    private val sp
        get() = AccountCoreManager.me.getApp().getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    /**
     * 以用户信息里的 userInfo.id 为 key 保存；无 id 的数据不保存
     */
    fun saveRelativeUserInfo(userInfoJson: String) {
        // A parse failure is logged and treated as having no id.
        val uid = try {
            Gson().fromJson(userInfoJson, UserPackInfo::class.java)?.userInfo?.id
        } catch (e: Exception) {
            AccountLogger.e(":账号切换", "用户信息解析失败 ${e.message}")
            null
        }
        if (uid.isNullOrEmpty()) return
        saveRelativeUserInfoByUid(uid, userInfoJson)
    }

    fun saveRelativeUserInfoByUid(uid: String, userInfoJson: String) {
        // apply writes asynchronously, and a later save for the same uid overwrites the earlier
        // one.
        sp.edit().putString(uid, userInfoJson).apply()
    }

    fun getRelativeUserInfoByUid(uid: String): UserPackInfo? {
        val json = sp.getString(uid, null) ?: return null
        // A missing key gives null, and so does stored JSON that fails to parse.
        return try {
            Gson().fromJson(json, UserPackInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun removeUserInfo(uid: String) {
        sp.edit().remove(uid).apply()
    }
}
