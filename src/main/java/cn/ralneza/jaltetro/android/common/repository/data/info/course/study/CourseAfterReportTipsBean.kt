package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * A guide animation shown after the study report; hasSameNext is true for all but the last.
 */
data class CourseAfterReportTipsBean(
    val tip: CourseBottomButtonTip? = null,
    var hasSameNext: Boolean = false
)
