/*
 * Pairs a flow's enabled flag with an optional list config; by default it is disabled with no
 * config.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.drm

data class DrmFlowBean (
    val enabled: Boolean = false,
    val config: DrmListBean? = null
)
