package cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean

import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.ICourseStepBean

/**
 * The dimension (scene) video of a course step.
 */
data class CourseDimensionResBean(
    val src: String? = null,
    val type: Int = 1,
    val repeat: Int = 0,
    var screenVideoStyle: Int? = 2,
    override var stepIndex: Int = 0
) : ICourseStepBean
