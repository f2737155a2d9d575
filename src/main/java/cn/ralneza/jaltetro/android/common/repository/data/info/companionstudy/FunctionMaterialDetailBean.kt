package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/**
 * A material of a companion-study plate: the fields copied from Material by
 * CompanionStudyCardBaseBean.dealData. Two beans are the same when these and the plate info match.
 */
open class FunctionMaterialDetailBean : CompanionStudyCardBaseBean() {
    var functionName: String? = null
    var titlePictureUrl: String? = null
    var jumpType: String? = null
    var functionDescription: String? = null

    override fun isSame(iCompanionStudyBean: ICompanionStudyBean): Boolean {
        if (!super.isSame(iCompanionStudyBean)) return false
        if (iCompanionStudyBean !is FunctionMaterialDetailBean) return false
        return materialId == iCompanionStudyBean.materialId &&
                functionName == iCompanionStudyBean.functionName &&
                titlePictureUrl == iCompanionStudyBean.titlePictureUrl &&
                jumpType == iCompanionStudyBean.jumpType &&
                functionDescription == iCompanionStudyBean.functionDescription
    }
}
