/*
 * Holds a course's descriptive fields; every property defaults to null, so any of them may be left
 * out.
 */
package com.solbeno.box.book.common.storage.data

data class CardCourseInfo(
    val courseTypeDes: String? = null,
    val courseName: String? = null,
    val courseBrief: String? = null,
    val courseKey: String? = null,
    val courseType: Int? = null,
    val courseStage: String? = null,
)
