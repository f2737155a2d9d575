/*
 * Holds mutable button fields and checks equality field by field; because this is a plain class
 * rather than a data class, it has no generated equals, so comparison goes through isSame.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/**
 * 通用按钮
 */
class GeneralButtonInfo(
    /**
     * 描述
     */
    var description: String? = null,

    /**
     * 按钮名称
     */
    var name: String? = null,

    /**
     * 图片地址
     */
    var pictureUrl: String? = null,

    /**
     * 跳转链接
     */
    var linkUrl: String? = null
) {

    /**
     * 是否一样
     */
    fun isSame(generalButtonInfo: GeneralButtonInfo?): Boolean {
        // A null argument never matches, so isSame returns false instead of throwing.
        generalButtonInfo ?: return false
        // All four fields must be equal, so two buttons whose fields are all null count as the
        // same.
        return description == generalButtonInfo.description
                && name == generalButtonInfo.name
                && pictureUrl == generalButtonInfo.pictureUrl
                && linkUrl == generalButtonInfo.linkUrl
    }
}
