/*
 * Describes the newest APK as an immutable data class.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/**
 * Fields default to null, so any subset may be passed.
 */
data class NewestApkInfo(
    val url: String? = null,
    val md5: String? = null,
    val appVersion: String? = null,
    val versionCode: Int? = null,
    val packageName: String? = null,
    val channel: String? = null,
    val platform: String? = null
)
