package cn.ralneza.jaltetro.android.common.repository.data.info.course.study.lesson

/**
 * The head picture of a lesson list.
 */
data class CourseLessonHeaderBean(
    val topBarImg: String? = null
) : CourseLessonListBase()
