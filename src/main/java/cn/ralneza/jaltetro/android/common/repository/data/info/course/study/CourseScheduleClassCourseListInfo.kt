/*
 * Holds one class's scheduled lesson as a plain value. Every property is nullable and defaults to
 * null, so an instance can be built from any subset of fields, including none, and callers must
 * handle null for each field.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * Being a data class, equals, hashCode, toString and copy cover all properties, including the
 * nested info objects.
 */
data class CourseScheduleClassCourseListInfo(
    val classKey:String? = null,
    val classId:String? = null,
    val className:String? = null,
    val scheduleId:Int? = null,
    val lessonKey:String? = null,
    val lessonStartTime:Long? = null,
    val lessonEndTime:Long? = null,
    val timelyFinishEndTime:Long? = null,
    val lessonInfo: CourseScheduleLessonInfo? = null,
    val chapterKey:String? = null,
    val subjectKey:String? = null,
    val segmentKey:String? = null,
    val courseSegmentName:String? = null,
    val lessonTestInfo: CourseTestInfo? = null,
    val subject:String? = null,
    val chapterInfo:String? = null,
    val stepLayout:String? = null,
    val studyHopes:String? = null,
    val businessCourseType:String? = null,
    val dayOfWeek:String? = null,
    val testInfo:String? = null,
    val telephoneFunction:String? = null,
    val readnoteType:String? = null,
    val readnotePath:String? = null,
    val readnotePathUrl:String? = null,
    val haveElves:String? = null,
    val unitName:String? = null,
    val unitId:Int? = null,
    val lessonExtend: CourseScheduleClassCourseLessonExtendInfo? = null,
    val studySectionBannerInfo: CourseScheduleClassBannerInfo? = null
)
