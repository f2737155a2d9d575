/*
 * Holds the DRM fields that DrmUtil.getDrmInfoFromUrl fills from a URL's query parameters.
 */
package cn.ralneza.android.core.playerpartner.drm

data class DrmInfoEntity(
    val video_id: String? = "",
    val mid: String? = "",
    val is_success: Boolean? = false,
    val custom_state: String? = "",
    val encryption_type:String = "", // 加密类型
)
