package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * The floating buttons of a lesson page; the first card is shown.
 */
data class CourseHoverFloatInfo(
    val cardInfo: List<CourseHoverFloatButton>? = null
)
