/*
 * Wraps one nullable coverImage string that defaults to null, so a no-argument constructor call is
 * valid.
 */
package com.solbeno.box.book.common.storage.data

data class CardBaseInfo constructor(
    val coverImage: String? = null
)
