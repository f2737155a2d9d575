package com.braronix.common.studylib.model.course

/**
 * The lesson end summary (GET /api/pagani/course/lessonEnd): time spent in seconds, questions
 * right, wrong and corrected, the longest run of right answers and the energy earned. A field the
 * server leaves out is null and its part of the end page is not shown.
 */
data class CourseLessonEndInfo(
    var duration: Int? = null,
    var correct: Int? = null,
    var mistake: Int? = null,
    var emend: Int? = null,
    var continuousRight: Int? = null,
    var energy: Int? = null
)
