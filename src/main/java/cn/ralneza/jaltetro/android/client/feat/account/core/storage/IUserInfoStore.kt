/*
 * Declares the storage behind the account SDK's user data. Raw user-info JSON is stored with a
 * Boolean success flag and read back either as text or as a parsed UserPackInfo. The store also
 * keeps a device phone-bind mark, an integer gray value and the bizToken.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.storage

import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.DeviceMarkInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo

/**
 * 账号 SDK 内的用户信息存储
 */
interface IUserInfoStore {

    /**
     * 登录时服务端下发的业务 token（强制绑定等后续流程使用）
     */
    var bizToken: String?

    fun wipeOut()

    fun storeUserInfoJson(json: String): Boolean

    fun getUserPackInfo(): UserPackInfo

    fun getUserInfoJsonData(): String

    fun markingDeviceBindMobile(isBind: Boolean)

    fun getDeviceMarkInfo(): DeviceMarkInfo

    fun getGray(): Int

    fun saveGray(gray: Int)
}
