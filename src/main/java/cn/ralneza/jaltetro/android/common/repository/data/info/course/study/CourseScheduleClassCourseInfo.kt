/*
 * Holds one class's course schedule data: identifiers, subscription flags, schedule items, test
 * and subscribe-button info, subjects keyed by string, a summary, entrance strings, unlock
 * settings and resources.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * Each property defaults to null except isUnlockAllCourse, which defaults to false but can still
 * be set to null. So callers must null-check every field, and equals and copy compare or copy all
 * 17 properties.
 */
data class CourseScheduleClassCourseInfo(
    val classKey: String? = null,
    val classId: String? = null,
    val className: String? = null,
    val subscribed: Boolean? = null,
    val showEffect: Boolean? = null,
    val classScheduleItemInfoList: List<CourseScheduleClassCourseListInfo>? = null,
    val testInfo: CourseScheduleTestInfo? = null,
    val subscribeBtnInfo: CourseSubscribeBtnInfo? = null,
    val subjectInfoMap: Map<String, CourseScheduleSubjectInfo>? = null,
    val classScheduleSummaryInfo: CourseScheduleClassScheduleSummaryInfo? = null,
    val galleryEntrance: String? = null,
    val childrenSongEntrance: String? = null,
    val notAllowStudyHint: String? = null,
    val scheduleUnlockType: Int? = null,
    val courseChildType: Int? = null,
    val isUnlockAllCourse: Boolean? = false,
    val courseResources: CourseScheduleResourcesInfo? = null
)
