/*
 * Describes a thematic activity card and gives FunctionMaterialDetailBean a stricter isSame. That
 * comparison runs in order: the parent's check, then a type test, then every own property.
 * hasHistory is the only mutable property, so instances that matched can stop matching once it is
 * set.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/**
 * SpecialImageInfo
 * 专题活动详情
 * @param sourceMaterialId   原属素材id
 * @param thematicName        专题名称
 * @param thematicId           专题id
 * @param nameColor            专题名称颜色
 * @param thematicIcon     专题icon地址
 * @param pictureHeight       专题图片高
 * @param pictureWidth         专题图片宽
 * @param coverUrl                专题图片地址
 * @param activityUrl           专题跳转地址
 * @param hasHistory      有无历史任务
 */
data class SpecialImageInfo(
    val sourceMaterialId: Int?,
    val thematicName: String?,
    val thematicId: Int?,
    val nameColor: String?,
    val thematicIcon: String?,
    val pictureHeight: Int?,
    val pictureWidth: Int?,
    val coverUrl: String?,
    val activityUrl: String?,
    var hasHistory: Boolean? = null
) : FunctionMaterialDetailBean() {

    override fun isSame(iCompanionStudyBean: ICompanionStudyBean): Boolean {
        // The parent check runs first, so a mismatch there returns false before any field is read.
        val result = super.isSame(iCompanionStudyBean)
        if (!result) {
            return false
        }
        // Any other ICompanionStudyBean type never matches; past this test the argument is
        // smart-cast, so its fields can be read.
        if (iCompanionStudyBean !is SpecialImageInfo) {
            return false
        }
        // All ten properties must be equal, hasHistory included, so null and false do not match.
        return (sourceMaterialId == iCompanionStudyBean.sourceMaterialId
            && thematicName == iCompanionStudyBean.thematicName
            && thematicId == iCompanionStudyBean.thematicId
            && nameColor == iCompanionStudyBean.nameColor
            && thematicIcon == iCompanionStudyBean.thematicIcon
            && pictureHeight == iCompanionStudyBean.pictureHeight
            && pictureWidth == iCompanionStudyBean.pictureWidth
            && coverUrl == iCompanionStudyBean.coverUrl
            && activityUrl == iCompanionStudyBean.activityUrl
            && hasHistory == iCompanionStudyBean.hasHistory
            )
    }
}
