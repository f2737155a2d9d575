/*
 * Carries a course plan's status, its texts and its course count, with a count getter that turns
 * null into 0 and a field-by-field comparison.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

data class CoursePlanStatusInfo(
        val status: Int? = null,
        val statusDesc: String? = null,//状态说明
        val statusDescTag: String? = null,//课程表开课标识
        val courseCount: Int? = null,//课程总数
        val hasNoCourseTips: String? = null,//无法开课提示语
        val hasNoCourseText: String? = null,//无课程文案
) {

    // 课程总数，为空时返回0
    fun getCourseCount_2(): Int = courseCount ?: 0

    /**
     * True only when all six fields match by ==, so two copies that differ only in hasNoCourseText
     * compare false.
     */
    fun isSame(statusInfo: CoursePlanStatusInfo): Boolean {
        return status == statusInfo.status
                && statusDesc == statusInfo.statusDesc
                && statusDescTag == statusInfo.statusDescTag
                && courseCount == statusInfo.courseCount
                && hasNoCourseTips == statusInfo.hasNoCourseTips
                && hasNoCourseText == statusInfo.hasNoCourseText
    }

}
