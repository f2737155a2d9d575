package cn.ralneza.jaltetro.android.common.repository.data.info.course.test

/**
 * Background pictures of a course's test list; header is the head picture in portrait.
 */
data class CourseTestBgInfo(
    val header: String? = null,
    val background: String? = null,
    val backgroundColor: String? = null
)
