package cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean

import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.ICourseStepBean

/**
 * 功    能：动画场景包步骤信息
 */
data class SegmentDimensionResBean(
    val src: String? = null,
    val type: Int = 1,      //-1:NORMAL 1:DIMENSION
    val repeat: Int = 0,
    var screenVideoStyle: Int? = 0x02, //视频播放页面样式，0横屏，1竖屏，2智能
    override var stepIndex: Int = 0
) : ICourseStepBean
