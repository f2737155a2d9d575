/*
 * Class id and key, teacher id and name, and a startTime Long, with every field nullable and
 * defaulting to null.
 */
package com.solbeno.box.book.common.storage.data

data class CardClassInfo(
    val classId: Int? = null,
    val classKey: String? = null,
    val teacherId: Int? = null,
    val teacherName: String? = null,
    val startTime: Long? = null
)
