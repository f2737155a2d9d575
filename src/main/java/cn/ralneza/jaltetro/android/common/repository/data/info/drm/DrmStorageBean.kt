/*
 * Groups the mid and encrypted flow settings; both are absent by default.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.drm

data class DrmStorageBean(
    val mid_flow: DrmFlowBean? = null,
    val encrypted_flow: DrmFlowBean? = null
)
