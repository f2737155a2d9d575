package com.sysaro.push.core.internal.data

/**
 * The host app as the push server knows it.
 */
data class HostAppInfo(
    val appKey: String,
    val versionName: String,
    val platForm: String = "android",
    val osVersion: Int = android.os.Build.VERSION.SDK_INT
)
