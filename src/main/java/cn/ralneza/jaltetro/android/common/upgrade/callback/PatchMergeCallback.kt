package cn.ralneza.jaltetro.android.common.upgrade.callback

/**
 * Result of UpgradeManager.mergePatch: the merged package path, or the failure.
 */
interface PatchMergeCallback {
    fun onCompleted(newPackage: String)

    fun onFailed(error: Throwable)
}
