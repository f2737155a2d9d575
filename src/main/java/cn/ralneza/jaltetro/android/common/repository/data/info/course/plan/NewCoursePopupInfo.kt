/*
 * Top level of the new-course popup, holding a nullable list of child entries and a picture URL.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

data class NewCoursePopupInfo(
    val newCoursePopupList: List<NewCoursePopupChildInfo>?,
    val pictureUrl: String?
)
