/*
 * Holds the data for a course-plan card that waits for activation, with every field nullable and
 * defaulting to null, and lists the selectable notify times as nested entries.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

data class CoursePlanWaitActivateCardInfo(
    val attachedCourseData: String? = null,
    val status: Int? = null,
    val nonActivePrompt: String? = null,
    val latestClassTime: Long? = null,
    val hasStarted: Int? = null,
    val startedText: String? = null,
    var activeNotifyTime: Long? = null,
    val activeNotifyModifyTip: String? = null,
    val btnText: String? = null,
    val route: String? = null,
    val notifyTimeInfo: List<CourseActivateTimeInfo>? = null
) {
    data class CourseActivateTimeInfo(
        val notifyTimeDesc: String? = null,
        val notifyTime: Long? = null
    )

    /**
     * Compares only five fields, so status, hasStarted, startedText, btnText, route and
     * notifyTimeInfo never affect the result; two nulls count as equal, and because
     * activeNotifyTime is a var the answer can change after it is reassigned.
     */
    fun isSame(oldBean: CoursePlanWaitActivateCardInfo): Boolean {
        return attachedCourseData == oldBean.attachedCourseData &&
                nonActivePrompt == oldBean.nonActivePrompt &&
                latestClassTime == oldBean.latestClassTime &&
                activeNotifyTime == oldBean.activeNotifyTime &&
                activeNotifyModifyTip == oldBean.activeNotifyModifyTip
    }
}
