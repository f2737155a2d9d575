/*
 * Holds one picture or resource set of a card and decides field by field whether two of them carry
 * the same content.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

class CardMaterialDetailBean(
    // card4级
    var cardResourceList: List<CardResourceContentBean>? = null,
    // 跳转拼音小课，跟阅读共用
    val linkUrl: String?= null,
    val materialDetailId: Int? = null,
    // card1-3、5-7级
    val pictureUrl: String? = null,
    val pictureWidth: Int,
    val pictureHeight: Int
) {

    /**
     * The argument is the bean being compared against, whatever its name. Resource lists are
     * checked first, by size and then pair by pair in order. A null list on either side returns
     * false before any other field is looked at.
     */
    fun isSame(oldBean: CardMaterialDetailBean): Boolean {
        val newResourceList = oldBean.cardResourceList
        val oldResourceList = this.cardResourceList
        if (oldResourceList == null || newResourceList == null || newResourceList.size != oldResourceList.size) {
            return false
        }

        oldResourceList.forEachIndexed { index, bean ->
            val oldBean = newResourceList[index]
            if (bean.isSame(oldBean).not()) {
                return false
            }
        }
        // linkUrl, materialDetailId, pictureUrl and both dimensions must then all be equal; any
        // difference returns false.
        if (linkUrl != oldBean.linkUrl) {
            return false
        }
        if (materialDetailId != oldBean.materialDetailId) {
            return false
        }

        if (pictureUrl != oldBean.pictureUrl) {
            return false
        }

        if (pictureWidth != oldBean.pictureWidth) {
            return false
        }

        if (pictureHeight != oldBean.pictureHeight) {
            return false
        }
        return true
    }
}
