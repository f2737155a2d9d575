package com.braronix.common.studylib.model.course

/**
 * The course's property (prop) operation position of the lesson configuration. The step screens
 * read only whether it is present; its content goes on to the end views as configured.
 */
data class CoursePropertyInfo(
    var isShow: Boolean = false
)
