package cn.ralneza.jaltetro.android.common.repository.data.info.dubtool

/**
 * The dub tool's synthesised video, sent as JSON to the dub-video upload.
 */
data class VideoUploadBean(
    val sceneId: String? = null,
    val hubId: String? = null,
    val albumId: String? = null,
    val resId: String? = null,
    val videoUrl: String? = null,
    val coverUrl: String? = null,
    val duration: Long? = null
)
