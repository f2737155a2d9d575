package cn.ralneza.jaltetro.android.common.share

/**
 * 微信小程序分享内容：网页兜底地址 [url]，小程序 [appId] / [path]，[type] 为小程序版本。
 */
data class ShareMiniProgramInfo(
    val desc: String?,
    val title: String?,
    val url: String?,
    val image: String?,
    val appId: String?,
    val path: String?,
    val type: Int?,
    val imageErrorReplace: Int? = null,
    val needRelease: Boolean = true
)
