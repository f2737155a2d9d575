/*
 * Grade dictionary entry with code and name, nesting SubDict entries, typed as GradeBean.
 */
package com.solbeno.box.book.common.storage.data

data class GradeDictList(
    val code: Int?,
    val name: String?,
    val subDict: List<SubDict>?
):GradeBean()
