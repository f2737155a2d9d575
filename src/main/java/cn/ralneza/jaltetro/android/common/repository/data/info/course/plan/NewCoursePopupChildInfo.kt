/*
 * Describes one child entry of the new-course popup, with colors as strings, course id, subject
 * type and labels, all nullable.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

data class NewCoursePopupChildInfo(
    val backgroundColor: String?,
    val cardLabelList: List<NewCoursePopupCardLabel>?,
    val courseId: Int?,
    val courseTypeUrl: String?,
    val fontColor: String?,
    val subjectType: Int?
)
