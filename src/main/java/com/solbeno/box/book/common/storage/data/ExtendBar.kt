/*
 * Groups a nullable course status code with a nullable list of RightTool entries.
 */
package com.solbeno.box.book.common.storage.data

data class ExtendBar(
    val haveCourseStatus:Int?,
    val rightToolList:List<RightTool>?
)
