package com.braronix.common.studylib.model

/**
 * The course and class a step of the mistake book belongs to, with its lesson and step.
 */
data class StepBasicInfo(
    var courseId: Int? = null,
    var courseKey: String? = null,
    var courseName: String? = null,
    var classId: Int? = null,
    var classKey: String? = null,
    var className: String? = null,
    var teacherId: Int? = null,
    var teacherName: String? = null,
    var basicLessonInfo: StepBasicLessonInfo? = null,
    var basicStepInfo: StepBasicStepInfo? = null
)
