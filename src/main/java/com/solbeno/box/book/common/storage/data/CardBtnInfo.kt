/*
 * Describes a button by type, color, name and route, and all four fields default to null when not
 * passed.
 */
package com.solbeno.box.book.common.storage.data

data class CardBtnInfo(
    val btnType: Int? = null,
    val btnColor: String? = null,
    val btnName: String? = null,
    val btnRoute: String? = null
)
