/*
 * Holds one video album's ids, names, cover and labels; every field is nullable and only
 * contentType can be reassigned.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

data class VideoAlbum(

    val albumId: Int?,
    val albumListLinkUrl: String?,
    val albumName: String?,
    val coverImg: String?,
    val hubId: Int?,
    val remark: String?,
    var contentType: String?,
    //专辑标签
    val albumLabelIds: List<String>?
)
