package cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean

/**
 * Result of a CDN speed test: the best CDN (highest score, null when no CDN was tested) and the
 * report of every CDN.
 */
data class SpeedTestReport(
    val beastCdn: CdnInfo?,
    val cdnsReports: List<SpeedSingleCdnTestReport>
)
