package com.braronix.common.studylib.model

/**
 * The lesson of a mistake book step: its id, key, version, name, subject, schedule and start time.
 */
data class StepBasicLessonInfo(
    var lessonId: Int? = null,
    var lessonKey: String? = null,
    var version: Int? = null,
    var lessonName: String? = null,
    var subjectKey: String? = null,
    var scheduleId: Int? = null,
    var scheduleName: String? = null,
    var lessonStartTime: Long? = null
)
