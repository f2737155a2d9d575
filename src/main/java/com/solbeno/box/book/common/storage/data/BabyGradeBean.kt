/*
 * Pairs a nullable tip string with a nullable list of GradeDictList entries, compared by value as
 * a data class.
 */
package com.solbeno.box.book.common.storage.data

data class BabyGradeBean constructor(
    val tip: String?,
    val gradeDictList: List<GradeDictList>?
)
