/*
 * Holds a course-story card built from a material's JSON detail, and checks whether a refreshed
 * card shows the same content. createFromData parses functionMaterialDetail with Gson, then passes
 * the new object to CompanionStudyCardBaseBean.dealData with the material, index and plate. isSame
 * runs the superclass check first, then the album list, then the latest-learning fields.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import com.blankj.utilcode.util.GsonUtils

class ClassStoryBean(
    val courseSegmentAlbumList: List<CourseSegmentAlbumBean>? = null,
    /**
     * 最近学习图片地址
     */
    val latestLearningImg: String? = null,
    val latestLinkUrl: String? = null,
    /**
     * 是否开始学习过
     */
    val hasStudyRecord: Boolean = false
) : FunctionMaterialDetailBean() {

    companion object {
        fun createFromData(material: Material, index: Int, plate: Plate): ClassStoryBean =
            GsonUtils.fromJson(material.functionMaterialDetail, ClassStoryBean::class.java).apply {
                CompanionStudyCardBaseBean.dealData(this, material, index, plate)
            }
    }

    override fun isSame(iCompanionStudyBean: ICompanionStudyBean): Boolean {
        if (!super.isSame(iCompanionStudyBean)) {
            return false
        }
        if (iCompanionStudyBean !is ClassStoryBean) {
            return false
        }
        val subItemList = courseSegmentAlbumList
        val newSubItemList = iCompanionStudyBean.courseSegmentAlbumList
        // Both lists must be non-null and the same length; two null lists, or lists of sizes 2 and
        // 3, fall through to false.
        if (subItemList != null && newSubItemList != null && subItemList.size == newSubItemList.size) {
            // Albums are compared by position, so the same albums in a different order count as
            // different.
            subItemList.forEachIndexed { index, courseSegmentAlbumItemBean ->
                if (!courseSegmentAlbumItemBean.isSame(newSubItemList[index])) {
                    return false
                }
            }
            // These fields are checked only after every album has matched.
            return latestLearningImg == iCompanionStudyBean.latestLearningImg
                    && latestLinkUrl == iCompanionStudyBean.latestLinkUrl
                    && hasStudyRecord == iCompanionStudyBean.hasStudyRecord
        }
        return false
    }
}
