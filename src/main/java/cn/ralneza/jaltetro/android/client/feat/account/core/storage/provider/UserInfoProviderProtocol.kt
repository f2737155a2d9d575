/*
 * Acts as a singleton facade over UserInfoStorage, and every storage call here delegates unchanged
 * to the store getter. It also holds one optional listener, and notifyUserResult forwards account
 * results to it. interceptSave is only a flag here; this object never reads it.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.storage.provider

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.IUserInfoStore
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.UserInfoStorage
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.DeviceMarkInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager

/**
 * 用户信息的统一入口：读写 SDK 存储（[UserInfoStorage]），并把流程结果通知给应用层监听
 */
object UserInfoProviderProtocol {

    /**
     * Only one listener exists at a time: setting a new one replaces the old, and passing null
     * turns notifications off.
     */
    private var changeListener: ((AccountResultCode, needShowDialog: Boolean) -> Unit)? = null

    /**
     * 为 true 时本次结果由调用方自己处理，不通知应用层监听（见 AccountManager）
     */
    var interceptSave: Boolean = false

    /**
     * The getter runs on every access, so initSp is called with the app before each delegated
     * operation, not only the first.
     */
    private val store: IUserInfoStore
        get() = UserInfoStorage.me.also { it.initSp(AccountCoreManager.me.getApp()) }

    /**
     * Reads and writes go straight to the store, and nothing is cached in this object.
     */
    var bizToken: String?
        get() = store.bizToken
        set(value) {
            store.bizToken = value
        }

    fun setChangeListener(listener: ((AccountResultCode, needShowDialog: Boolean) -> Unit)?) {
        changeListener = listener
    }

    /**
     * 通知应用层账号结果；[hasCallBack] 为调用方是否另有回调
     */
    fun notifyUserResult(resultCode: AccountResultCode, hasCallBack: Boolean) {
        // With no listener set, the result is dropped silently. hasCallBack arrives at the
        // listener as its needShowDialog argument.
        changeListener?.invoke(resultCode, hasCallBack)
    }

    /**
     * Returns the store's success flag as is.
     */
    fun storeUserInfoJson(json: String): Boolean = store.storeUserInfoJson(json)

    fun getUserPackInfo(): UserPackInfo = store.getUserPackInfo()

    fun getUserInfoJsonData(): String = store.getUserInfoJsonData()

    fun wipeOut() = store.wipeOut()

    fun markingDeviceBindMobile(isBind: Boolean) = store.markingDeviceBindMobile(isBind)

    fun getDeviceMarkInfo(): DeviceMarkInfo = store.getDeviceMarkInfo()

    fun getGray(): Int = store.getGray()

    fun saveGray(gray: Int) = store.saveGray(gray)
}
