/*
 * Data holder for an apply-course URL, an image URL and a list of CourseCardService entries, each
 * nullable.
 */
package com.solbeno.box.book.common.storage.data

data class ApplyCourseCardInfo constructor(
    val applyCourseUrl: String?,
    val imageUrl: String?,
    val juniorCourseServiceList: List<CourseCardService>?
)
