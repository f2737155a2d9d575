/*
 * Mutable data holder pairing an optional screen video string and three integer settings, all
 * defaulting to 0, with optional put-on-record info.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

import cn.ralneza.jaltetro.android.common.repository.step.course.CourseLessonPutOnRecordInfo

data class CourseWeekLessonResourceInfo(
    var screenVideo: String? = null,
    var screenVideoRepeat: Int = 0,
    var screenVideoStyle: Int = 0,
    var screenVideoAdaptType: Int = 0,
    var putOnRecords: CourseLessonPutOnRecordInfo? = null
)
