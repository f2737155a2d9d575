/*
 * Gathers one course card's class, statuses, services, pending activation card, course data,
 * button and guide flag, all nullable but required at construction.
 */
package com.solbeno.box.book.common.storage.data

data class CourseCardInfo(
    val classId: Int?,
    val courseStatusDesc: String?,
    val courseProgressStatus: Int?,
    val juniorCourseServiceList: List<CourseCardService>?,
    val waitActivateCardInfo: WaitActivateCardInfo?,
    val courseStatus: Int?,
    val courseData: CourseData?,
    val courseCardBtn: CourseCardBtn?,
    val isGuide: Int?,
) {
    // 课程进度状态为 2 表示重新学习
    fun isReStudy() = courseProgressStatus == 2

    // isGuide 为 1 时显示课程卡引导
    fun enableShowCardGuide() = isGuide == 1
}
