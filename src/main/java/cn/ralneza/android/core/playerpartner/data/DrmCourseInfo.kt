/*
 * Course, class and lesson keys plus a step type, stored per mid.
 */
package cn.ralneza.android.core.playerpartner.data

data class DrmCourseInfo(
    val mid: String,
    val courseKey: String?,
    val classKey: String?,
    val lessonKey: String?,
    val stepType: Int,
)
