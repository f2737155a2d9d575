package cn.ralneza.android.core.base.newlogger.entity

import androidx.annotation.Keep

/**
 * One log entry as it is written and uploaded.
 */
@Keep
data class LogBean(
    var id: String = "",
    var pkgName: String = "",
    var level: String = "",
    var logTime: Long = 0,
    var versionName: String = "",
    var versionCode: String = "",
    var deviceId: String = "",
    var deviceModel: String = "",
    var systemName: String = "",
    var systemVersion: String = "",
    var type: String = "",
    var tag: String = "",
    var content: String = ""
)
