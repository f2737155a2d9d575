/*
 * Builds a card from a Material's functionMaterialDetail JSON through createFromData, and decides
 * whether two cards match by chaining the parent isSame with checks on the item list and the
 * detail link.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import com.blankj.utilcode.util.GsonUtils

/**
 * 爸妈讲堂卡片
 */
class ParentsLectureHallBean(
    val detailLinkUrl: String? = null,
    val parentLectureMaterialItemList: List<ParentLectureMaterialItemBean>? = null
) : FunctionMaterialDetailBean() {

    override fun isSame(iCompanionStudyBean: ICompanionStudyBean): Boolean {
        if (!super.isSame(iCompanionStudyBean)) {
            return false
        }
        if (iCompanionStudyBean !is ParentsLectureHallBean) {
            return false
        }
        val old = parentLectureMaterialItemList
        val list = iCompanionStudyBean.parentLectureMaterialItemList

        // A null item list on either side fails, so two cards that both lack items are never the
        // same; items are then compared pairwise in order.
        if (old == null || list == null || (old.size != list.size)) {
            return false
        }

        for (i in old.indices) {
            if (old[i] != list[i]) {
                return false
            }
        }

        if (detailLinkUrl != iCompanionStudyBean.detailLinkUrl) {
            return false
        }

        return true
    }

    companion object {
        /**
         * Gson fills the fields from functionMaterialDetail, then the parsed bean is passed with
         * the material, index and plate to CompanionStudyCardBaseBean.dealData before being
         * returned.
         */
        fun createFromData(material: Material, index: Int, plate: Plate): ParentsLectureHallBean =
            GsonUtils.fromJson(
                material.functionMaterialDetail,
                ParentsLectureHallBean::class.java
            ).also { bean ->
                CompanionStudyCardBaseBean.dealData(bean, material, index, plate)
            }
    }
}
