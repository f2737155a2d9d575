package cn.ralneza.jaltetro.android.common.share

/**
 * 网页分享内容。[image] 为缩略图地址或 data:image base64；图片加载失败时用 [imageErrorReplace]。
 */
data class ShareWebInfo(
    val desc: String?,
    val title: String?,
    val url: String?,
    val image: String?,
    val imageErrorReplace: Int? = null,
    val needRelease: Boolean = true
)
