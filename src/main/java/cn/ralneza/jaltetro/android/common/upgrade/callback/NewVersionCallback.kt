package cn.ralneza.jaltetro.android.common.upgrade.callback

import cn.ralneza.jaltetro.android.common.upgrade.network.bean.NewVersionInfo

/**
 * Result of UpgradeManager.checkNewVersion: exactly one of these is called per check.
 */
interface NewVersionCallback {
    /** 失败回调 */
    fun error()

    /** 无需更新回调 */
    fun weAreAlreadyUpToDate()

    /** 其他版本App正在升级回调 */
    fun otherVersionAppInUpgrade()

    /** 需要更新回调 */
    fun onNewVersionAvailable(latestVersion: NewVersionInfo)

    /** Told when the download state changes (the home module's check overrides it); nothing by default. */
    fun onStateChange(state: Boolean) {}
}
