/*
 * Combines optional class-teacher details with an optional route string, both defaulting to null.
 */
package com.braronix.step_data_service.common.model.common

data class CourseTeacherInfo (
    val classTeacherInfo: CourseClassTeacherInfo? = null,
    val addTeacherRoute: String? = null
)
