package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * One scheduled lesson of a class (classScheduleItemInfoV2).
 */
data class CourseClassScheduleInfo(
    var scheduleId: Int = 0,
    var lessonKey: String? = null,
    var subjectKey: String? = null,
    var segmentId: Int? = null,
    var eduLessonOrder: Int? = null,
    var lessonStartTime: Long = 0,
    var studyHopes: ArrayList<String>? = null,
    var readnotePathUrl: String? = null,
    var layout: String? = null,
    var stepLayout: Int? = null,
    var bgImg: String? = null,
    var lessonInfo: CourseLessonInfo? = null,
    var testInfo: CourseWeekLessonTestInfo? = null
)
