/*
 * Immutable holder of three nullable values, each null unless passed in.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

data class CoursePlanSortPopupInfo(
    val showPopup: Boolean? = null,
    val subjectInfoList: List<CoursePlanSortSubjectInfo>? = null,
    val toSettingUrl: String? = null
)
