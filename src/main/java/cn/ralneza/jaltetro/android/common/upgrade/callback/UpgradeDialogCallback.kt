package cn.ralneza.jaltetro.android.common.upgrade.callback

/**
 * Told by UpgradeManager.unnecessaryCanceled when the user closes an optional upgrade.
 */
interface UpgradeDialogCallback {
    fun onUpgradeCanceled()
}
