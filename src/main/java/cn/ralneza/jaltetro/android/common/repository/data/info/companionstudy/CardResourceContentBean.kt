/*
 * Describes one content card: its link, id and picture with width and height, plus tracking fields
 * for its style, type, work, album, resource and section. It is not a data class and does not
 * override equals, so equals compares identity. isSame does the field comparison instead.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

class CardResourceContentBean(
    // 跳转链接
    val linkUrl: String? = null,
    // 内容id
    val id: Int? = null,
    // 图片链接
    val pictureUrl: String? = null,
    // 图片宽高
    val pictureWidth: Int,
    val pictureHeight: Int,

    // 以下属于埋点数据
    // 卡样式
    var materialStyle: Int? = null,
    // 卡片id
    var materialId: Int? = null,
    // 卡片类型
    var materialType: Int? = null,
    // 作品id
    var hubId: Int? = null,
    // 作品名称
    var hubName: String? = null,
    // 专辑id
    var albumId: Int? = null,
    // 专辑名称
    var albumName: String? = null,
    // 资源类型
    var contentType: String? = null,
    // 作品内的资源id
    var resId: Int? = null,
    //  作品内的资源名称
    var resName: String? = null,
    // 板块名称
    var plateName: String? = null,
    // 卡片表现形式描述
    var materialStyleDesc: String? = null,
) {
    /**
     * Each field is compared with ==, so two nulls match. Every field takes part except
     * materialId, so cards that differ only there count as the same. For example, identical cards
     * with widths 300 and 320 give false.
     */
    fun isSame(oldBean: CardResourceContentBean): Boolean {
        return linkUrl == oldBean.linkUrl && id == oldBean.id
                && pictureUrl == oldBean.pictureUrl && pictureWidth == oldBean.pictureWidth
                && pictureHeight == oldBean.pictureHeight && materialStyle == oldBean?.materialStyle
                && materialType == oldBean?.materialType
                && hubId == oldBean?.hubId && hubName == oldBean?.hubName
                && albumId == oldBean?.albumId && albumName == oldBean?.albumName
                && contentType == oldBean?.contentType && resId == oldBean?.resId
                && resName == oldBean?.resName && plateName == oldBean?.plateName
                && materialStyleDesc == oldBean?.materialStyleDesc
    }
}
