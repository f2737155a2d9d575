package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * Whether a lesson ends with the settlement popup (showSummaryPop 1).
 */
data class CourseWeekLessonSummaryInfo(
    val showSummaryPop: Int? = null
)
