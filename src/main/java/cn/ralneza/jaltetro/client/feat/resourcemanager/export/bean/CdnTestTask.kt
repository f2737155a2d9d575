package cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean

import java.util.UUID

/**
 * One CDN speed test: the resources each CDN is measured with.
 */
data class CdnTestTask(
    val speedTest: List<SpeedTestInfo>,
    val taskId: String = UUID.randomUUID().toString()
)
