/*
 * Holds one recommended resource shown on a card. Every property is nullable and defaults to null,
 * except the mutable isLoading, which defaults to false.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

data class RecommendCardContentInfo(
    val albumId: Int? = null,
    val linkUrl: String? = null,
    val resName: String? = null,
    val recommendReason: String? = null,
    val reasonType: Int? = null,
    val resType: String? = null,
    val hubId: Int? = null,
    val resId: Int? = null,
    val resPic: String? = null,
    var isLoading: Boolean? = false,

    ) {
    /**
     * Compares all ten properties with ==, so a match needs every value to be equal, including the
     * mutable isLoading flag. Two nulls count as equal.
     */
    fun isSame(oldBean: RecommendCardContentInfo): Boolean {
        return this.recommendReason == oldBean.recommendReason
                && this.linkUrl == oldBean.linkUrl
                && this.resName == oldBean.resName
                && this.hubId == oldBean.hubId
                && this.albumId == oldBean.albumId
                && this.reasonType == oldBean.reasonType
                && this.resType == oldBean.resType
                && this.resId == oldBean.resId
                && this.resPic == oldBean.resPic
                && this.isLoading == oldBean.isLoading
    }

    /**
     * Type strings held on the companion, read without an instance, for example
     * RecommendCardContentInfo.RES_TYPE_BOOK.
     */
    companion object {
        val RES_TYPE_VIDEO = "VIDEO"
        val RES_TYPE_STORY = "STORY"
        val RES_TYPE_BOOK = "STATIC_BOOK"
        val RES_TYPE_EBOOK = "EBOOK"

    }
}
