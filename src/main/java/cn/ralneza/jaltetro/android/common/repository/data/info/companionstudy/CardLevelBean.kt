/*
 * Parses a material's JSON detail into a list of level entries and compares two such beans by
 * content. createFromData stamps the material id on each entry and on the bean, then passes the
 * bean to CompanionStudyCardBaseBean.dealData with the material, index and plate; isSame first
 * defers to the supertype's check.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

class CardLevelBean : FunctionMaterialDetailBean() {
    var contentList: List<LevelInfoBean>? = null

    /**
     * True only if the supertype check passes, the other bean is a CardLevelBean, both lists are
     * non-null and the same size, and each pair at the same index is same. A null list on either
     * side gives false, and so do 3 entries against 2.
     */
    override fun isSame(iCompanionStudyBean: ICompanionStudyBean): Boolean {
        if (super.isSame(iCompanionStudyBean).not()) {
            return false
        }
        if (iCompanionStudyBean is CardLevelBean) {
            val newContentList = iCompanionStudyBean.contentList
            val oldContentList = contentList
            if (oldContentList != null && newContentList != null) {
                if (oldContentList.size != newContentList.size) {
                    return false
                }
                oldContentList.forEachIndexed { index, oldItem ->
                    val newItem = newContentList[index]
                    if (oldItem.isSame(newItem).not()) {
                        return false
                    }
                }
                return true
            }
        }
        return false
    }

    companion object {
        fun createFromData(
            material: Material,
            index: Int,
            plate: Plate
        ): CardLevelBean {
            val materialBean = CardLevelBean()
            val listToken = object : TypeToken<List<LevelInfoBean>>() {}
            materialBean.contentList =
                GsonUtils.fromJson<List<LevelInfoBean>>(material.functionMaterialDetail, listToken.type)
                    .map {
                        it.materialId = material.materialId
                        it
                    }
            materialBean.materialId = material.materialId
            CompanionStudyCardBaseBean.dealData(
                materialBean,
                material,
                index,
                plate
            )
            return materialBean
        }
    }
}
