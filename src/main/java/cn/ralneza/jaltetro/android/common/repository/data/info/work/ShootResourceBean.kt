package cn.ralneza.jaltetro.android.common.repository.data.info.work

/**
 * 资源条目数据类
 */
data class ShootResourceBean(
    val sceneId: Int? = null,
    val hubId: Int? = null,
    val albumId: Int? = null,
    val albumName: String? = null,
    val resId: Int? = null,
    val resName: String? = null,
    val resPic: String? = null,
    val resUrl: String? = null,
    val remark: String? = null,
    val introUrl: String? = null,
    val resLabel: String? = null,
    val keepExample: Boolean? = null,
    val openFaceDetect: Boolean? = null,
    val virtualBackgroundPic: String? = null,
    val stickerIds: List<String>? = null,
)
