package com.braronix.common.studylib.model

/**
 * The mistake book of a class (GET /api/college/lesson/getErrorQuestions): the course and class,
 * and per lesson the steps that have wrong answers.
 */
data class WrongQuestionBean(
    var courseId: Int? = null,
    var courseKey: String? = null,
    var courseName: String? = null,
    var classId: Int? = null,
    var classKey: String? = null,
    var className: String? = null,
    var teacherId: Int? = null,
    var teacherName: String? = null,
    var errorLessons: List<ErrorLesson>? = null
) {
    /** One lesson with wrong answers, and its steps that have them. */
    data class ErrorLesson(
        var lessonId: Int? = null,
        var lessonKey: String? = null,
        var lessonVersion: Int? = null,
        var lessonName: String? = null,
        var subjectKey: String? = null,
        var scheduleId: Int? = null,
        var scheduleName: String? = null,
        var lessonStartTime: Long? = null,
        var classId: Int? = null,
        var classKey: String? = null,
        var className: String? = null,
        var teacherId: Int? = null,
        var teacherName: String? = null,
        var errorLessonSteps: List<ErrorLessonStepBean>? = null
    )
}
