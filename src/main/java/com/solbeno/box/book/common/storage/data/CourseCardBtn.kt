/*
 * Describes a course card button; every field is nullable and has no default.
 */
package com.solbeno.box.book.common.storage.data

data class CourseCardBtn(
    val btnName: String?,
    val btnType: Int?,
    val btnImage: String?,
    val btnRoute: String?,
    val showArrow: Int?,
) {
    // showArrow 为 1 时显示箭头
    fun enableShowArrow() = showArrow == 1
}
