package cn.ralneza.jaltetro.android.common.repository.data.info.course.test

/**
 * Base of the items of a course test list.
 */
open class CourseTestBaseBean
