/*
 * Activity-area menu entry whose five fields all default to null. It is compared field by field
 * through isSame.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

/**
 * 活动区域Menu
 */
data class MineActivityArea(
    val id: Long? = null,
    val leftPictureUrl: String? = null,
    val rightPictureUrl: String? = null,
    val linkUrl: String? = null,
    val backgroundColor: String? = null,
):MineBaseData() {
    /**
     * True only when the base check passes, other is a MineActivityArea and all five fields are
     * equal. A null other fails the type check.
     */
    override fun isSame(other: Any?): Boolean {
        return super.isSame(other) && other is MineActivityArea
                && other.id == id
                && other.leftPictureUrl == leftPictureUrl
                && other.rightPictureUrl == rightPictureUrl
                && other.linkUrl == linkUrl
                && other.backgroundColor == backgroundColor
    }


}
