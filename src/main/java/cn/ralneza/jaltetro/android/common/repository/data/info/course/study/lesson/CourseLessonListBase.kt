package cn.ralneza.jaltetro.android.common.repository.data.info.course.study.lesson

/**
 * Base of the rows of a lesson list.
 */
open class CourseLessonListBase
