package cn.ralneza.jaltetro.android.common.repository.data.info.course

/**
 * Whether the user has a course at all (existCourse) and a course to learn now (existLearnCourse).
 */
data class UserCourseInfo(
    val existCourse: Boolean = false,
    val existLearnCourse: Boolean = false
)
