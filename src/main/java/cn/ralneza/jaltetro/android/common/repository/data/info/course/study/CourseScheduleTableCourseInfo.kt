/*
 * Carries a course's timetable display data; every field is nullable, and only showSearch defaults
 * to null.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

data class CourseScheduleTableCourseInfo(
    //课表展示样式
    val timetableStyle: Int?,
    val contentCoverBgImg: String?,
    val courseName: String?,
    val language: String?,
    val courseKey: String?,
    val showSearch: Boolean? = null,
)
