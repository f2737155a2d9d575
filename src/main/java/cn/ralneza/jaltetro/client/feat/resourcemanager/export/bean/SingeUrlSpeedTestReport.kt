package cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean

/**
 * The raw measurement of one URL.
 */
data class SingeUrlSpeedTestReport(
    val url: String,
    val downloadSize: Long,
    val downCastTime: Long,
    val serviceIp: String?,
    val isSuccess: Boolean
)
