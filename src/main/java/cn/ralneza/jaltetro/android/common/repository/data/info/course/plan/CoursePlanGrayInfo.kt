/*
 * Pairs a nullable string key with a nullable integer value, both defaulting to null.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

data class CoursePlanGrayInfo(
    val grayKey: String? = null,
    val grayValue: Int? = null
)
