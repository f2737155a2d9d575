package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * A step shown in a lesson's step list, placed by its index.
 */
interface ICourseStepBean {
    var stepIndex: Int
}
