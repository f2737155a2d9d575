package cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean

/**
 * The test of one CDN: each resource's report and their summed score.
 */
data class SpeedSingleCdnTestReport(
    val cdnInfo: CdnInfo,
    val testReports: List<SingleResourceReport>,
    val score: Float
)
