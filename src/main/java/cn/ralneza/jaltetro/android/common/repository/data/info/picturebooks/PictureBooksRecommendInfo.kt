/*
 * Holds one recommended picture-book entry whose two lists nest entries of the same type, so an
 * entry can carry album and recommended child entries.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.picturebooks

data class PictureBooksRecommendInfo(
    val albumId: Long?,
    val albumName: String?,
    val hubId: Long?,
    val linkUrl: String?,
    val resId: Long?,
    val resName: String?,
    val resPic: String?,
    val showUpdateTime: Boolean?,
    val updateTimeStr: String?,
    val albumResources: List<PictureBooksRecommendInfo>?,
    val recommendResources: List<PictureBooksRecommendInfo>?,
    val viewMoreUrl: String?
)
