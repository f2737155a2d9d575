package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * Base of the items of a lesson's step list (steps, header, emphases, review, floating entrance).
 */
open class CourseLessonStepBase : ICourseStepBean {
    override var stepIndex: Int = 0
}
