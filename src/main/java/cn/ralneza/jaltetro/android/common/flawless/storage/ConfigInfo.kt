package cn.ralneza.jaltetro.android.common.flawless.storage

/**
 * Flawless settings kept by ConfigStorage as JSON; permissionRequestCount counts the overlay
 * permission requests the user turned down.
 */
data class ConfigInfo(var permissionRequestCount: Int = 0)
