/*
 * Holds one resource entry's ids, name and URL, plus optional face-detection, background and
 * sticker settings.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.work

/**
 * Ids, name and URL are required and mutable; openFaceDetect defaults to false rather than null.
 */
data class ShootResourceListBean(
    var sceneId: Int,
    var hubId: Int,
    var albumId: Int,
    var resId: Int,
    var resName: String,
    var resUrl: String,
    val openFaceDetect: Boolean? = false,
    val virtualBackgroundPic: String? = null,
    val stickerIds: List<String>? = null,
)
