package cn.ralneza.jaltetro.android.common.repository.data.info.share

/**
 * What a share board shows: title, text, link and picture. ShareUtil fills a blank title and text.
 */
data class ShareInfo(
    var shareTitle: String? = null,
    var shareDesc: String? = null,
    var shareUrl: String? = null,
    var sharePictureUrl: String? = null
)
