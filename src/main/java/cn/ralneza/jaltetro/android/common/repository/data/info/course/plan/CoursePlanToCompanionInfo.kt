/*
 * Wraps one nullable Int flag that controls whether the companion tip is shown.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

data class CoursePlanToCompanionInfo(
    val showAccompanyTip: Int? = null,//是否显示去陪练提示
)
