package cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean

/**
 * The study-report video of a lesson: source, adapt type, page style and the lesson it belongs to.
 */
data class CourseReportVideoBean(
    val screenVideo: String? = null,
    val videoAdaptType: Int? = 0,
    val screenVideoStyle: Int? = 2,
    val lessonKey: String? = null
)
