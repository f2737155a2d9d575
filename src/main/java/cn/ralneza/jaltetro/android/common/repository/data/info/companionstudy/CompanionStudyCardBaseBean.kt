/*
 * Base class for companion-study card beans that adds a plate name and optional plate group info.
 * The companion dealData copies a material's fields and its plate's name onto a
 * FunctionMaterialDetailBean, and builds the plate group info only when the index is zero. isSame
 * then treats two card beans as equal only when both plate fields match, so a change in either one
 * makes the cards differ.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

abstract class CompanionStudyCardBaseBean : ICompanionStudyBean() {
    companion object {
        fun dealData(
            bean: FunctionMaterialDetailBean,
            material: Material,
            index: Int,
            plate: Plate
        ) {
            bean.materialId = material.materialId
            bean.functionName = material.functionName
            bean.titlePictureUrl = material.titlePictureUrl
            bean.jumpType = material.jumpType
            bean.functionDescription = material.functionDescription
            bean.plateNameBuried = plate.plateName
            // Only index 0 gets a PlateLocalGroupBean built from the plate; any other index sets
            // it to null, so one bean per call sequence carries the group data.
            bean.plateLocalGroupInfo = if (index == 0) {
                plate.run {
                    // The plate fields are copied as they are, except that a null showMyExclusive
                    // becomes false.
                    PlateLocalGroupBean(
                        backgroundUrl = backgroundUrl,
                        plateBackground = plateBackground,
                        plateDescription = plateDescription,
                        plateIcon = plateIcon,
                        plateId = plateId,
                        plateName = plateName,
                        plateColor = plateColor,
                        showMyExclusive = showMyExclusive ?: false,
                        userExclusive = userExclusive
                    )
                }
            } else {
                null
            }
        }
    }

    var plateNameBuried: String? = null
    var plateLocalGroupInfo: PlateLocalGroupBean? = null

    override fun isSame(iCompanionStudyBean: ICompanionStudyBean): Boolean {
        // A bean of any other type never counts as the same.
        if (iCompanionStudyBean !is CompanionStudyCardBaseBean) return false

        // plateLocalGroupInfo
        if ((plateLocalGroupInfo == null && iCompanionStudyBean.plateLocalGroupInfo != null)
            || (plateLocalGroupInfo != null && iCompanionStudyBean.plateLocalGroupInfo == null)
        ) return false
        // This uses PlateLocalGroupBean's equals, so how that class defines equality decides the
        // result.
        if (plateLocalGroupInfo != iCompanionStudyBean.plateLocalGroupInfo) {
            return false
        }

        // plateNameBuried
        if (plateNameBuried != iCompanionStudyBean.plateNameBuried) {
            return false
        }

        return true
    }
}
