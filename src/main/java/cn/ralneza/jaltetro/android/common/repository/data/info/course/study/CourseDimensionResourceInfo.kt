package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * The dimension video of a course.
 */
data class CourseDimensionResourceInfo(
    val screenVideo: String? = null,
    val videoAdaptType: Int? = null,
    val screenVideoRepeat: Int? = null,
    val screenVideoStyle: Int? = null
)
