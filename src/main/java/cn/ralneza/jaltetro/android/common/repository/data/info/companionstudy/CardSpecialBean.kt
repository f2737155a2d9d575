/*
 * Reads a special-topic card from a material's JSON detail and compares two such cards by content.
 * createFromData parses the JSON into a private two-field holder and copies the resource flag and
 * list onto the bean. It then sets the material id and passes the bean to
 * CompanionStudyCardBaseBean.dealData.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import com.blankj.utilcode.util.GsonUtils

class CardSpecialBean : FunctionMaterialDetailBean() {
    /** 是否有专题配套资源，true-有专题配套资源 false-无专题配套资源 */
    var hasHisThematicCardResource: Boolean? = null

    var contentList: List<SpecialInfo>? = null

    /**
     * After the supertype check, needs the other bean to be a CardSpecialBean whose list and this
     * one are both non-null, equal in size and same pair by pair. hasHisThematicCardResource is
     * not compared.
     */
    override fun isSame(iCompanionStudyBean: ICompanionStudyBean): Boolean {
        if (super.isSame(iCompanionStudyBean).not()) {
            return false
        }
        if (iCompanionStudyBean is CardSpecialBean) {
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

    /**
     * Matches the JSON shape, where the resource list sits under thematicCardResourceVos, so the
     * parsed values can be copied onto the public fields.
     */
    private data class SpecialMiddleBean(
        val hasHisThematicCardResource: Boolean? = null,
        val thematicCardResourceVos: List<SpecialInfo>? = null
    )

    companion object {
        fun createFromData(
            material: Material,
            index: Int,
            plate: Plate
        ): CardSpecialBean {
            val bean = CardSpecialBean()
            val middleBean =
                GsonUtils.fromJson<SpecialMiddleBean>(
                    material.functionMaterialDetail,
                    SpecialMiddleBean::class.java
                )
            // A null parse result leaves both fields null.
            bean.hasHisThematicCardResource = middleBean?.hasHisThematicCardResource
            bean.contentList = middleBean?.thematicCardResourceVos

            bean.materialId = material.materialId
            CompanionStudyCardBaseBean.dealData(
                bean,
                material,
                index,
                plate
            )
            return bean
        }
    }
}
