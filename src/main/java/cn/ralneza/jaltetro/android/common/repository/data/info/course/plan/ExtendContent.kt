/*
 * Pairs a teacher's name and avatar string, both required and non-null.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

data class ExtendContent(
    val teacherName: String,
    val teacherAvatar: String
)
