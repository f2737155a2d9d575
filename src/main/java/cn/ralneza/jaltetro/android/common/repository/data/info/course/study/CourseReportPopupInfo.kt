package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * The study-report popup of a lesson; reportUrl is filled from the schedule's read-note page.
 */
data class CourseReportPopupInfo(
    val url: String? = null,
    var reportUrl: String? = null,
    val imageUrl: String? = null,
    val audioUrl: String? = null
)
