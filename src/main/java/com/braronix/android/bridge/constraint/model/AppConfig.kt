/*
 * Holds the configuration returned by getAppConfig: four nullable strings plus four non-null
 * Boolean flags.
 */
package com.braronix.android.bridge.constraint.model

data class AppConfig(
    val nuwaProductkey: String?,
    val nuwaProductSecretKey: String?,
    val nuwaSecret: String?,
    val acceptLanguage: String?,
    val isTeacherPack: Boolean,
    val isNetworkEncode: Boolean,
    val proxySwitch: Boolean,
    val isAppDebug: Boolean
)
