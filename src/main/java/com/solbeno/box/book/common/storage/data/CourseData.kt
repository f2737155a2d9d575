/*
 * Value holder for one course and its current lesson, with every field nullable.
 */
package com.solbeno.box.book.common.storage.data

/**
 * Only courseKey is var, so it can be reassigned after construction; equals and hashCode still
 * include it, so changing it alters equality.
 */
data class CourseData(
    val courseName: String?,
    val courseType: Int?,
    var courseKey: String?,
    val courseStage: String?,
    val courseTypeDes: String?,
    val courseTypeLabelIcon: String?,
    val lessonOrder: Int?,
    val cardBgImage: String?,
    val currentLessonImage: String?,
    val lessonName: String?,
    val courseStartTime: Long?,
    val startNotify: String?,
    val teacherId: Int?,
    val teacherName: String?
)
