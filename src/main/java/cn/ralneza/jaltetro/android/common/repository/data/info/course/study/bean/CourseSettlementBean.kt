package cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean

/**
 * Asks for the settlement popup of a lesson.
 */
data class CourseSettlementBean(
    val lessonKey: String? = null
)
