package cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean

/**
 * The test of one resource on one CDN; score is bytes per millisecond times the weight.
 */
data class SingleResourceReport(
    val speedTestInfo: SpeedTestInfo,
    val report: SingeUrlSpeedTestReport,
    val score: Float
)
