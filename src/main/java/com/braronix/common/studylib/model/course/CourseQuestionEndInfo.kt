package com.braronix.common.studylib.model.course

/**
 * The operation position after the questions of a lesson (果实大战运营位) in the lesson
 * configuration. The step screens read only whether it is present.
 */
data class CourseQuestionEndInfo(
    var isShow: Boolean = false
)
