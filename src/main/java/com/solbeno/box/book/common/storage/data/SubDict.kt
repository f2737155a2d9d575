/*
 * Holds a nullable code and name plus a mutable selection flag that starts false, and is a
 * GradeBean.
 */
package com.solbeno.box.book.common.storage.data

class SubDict(val code: Int?, val name: String?, var isSelected: Boolean = false) : GradeBean()
