package cn.ralneza.jaltetro.android.common.repository.data.info.course.study.lesson

/**
 * The title row of a unit of a lesson list (after the first).
 */
data class CourseLessonGroupTextBean(
    val segmentId: Int? = null,
    val name: String? = null
) : CourseLessonListBase()
