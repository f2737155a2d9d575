package cn.ralneza.jaltetro.android.common.repository.data.info.course.study.lesson

/**
 * The title row of the first unit of a lesson list.
 */
data class CourseLessonGroupFirstTextBean(
    val segmentId: Int? = null,
    val name: String? = null
) : CourseLessonListBase()
