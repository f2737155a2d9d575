package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * The floating button's guide animation after the study report.
 */
data class CourseHoverFloatAfterReportTopsBean(
    val icon: String? = null,
    val pageUrl: String? = null,
    val type: String? = null,
    val status: Int? = null,
    val typeName: String? = null,
    val guideCartoon: String? = null,
    val guideCartoonKey: String? = null
)
