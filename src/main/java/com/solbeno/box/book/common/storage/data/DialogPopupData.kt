/*
 * Describes one popup dialog; every field is optional, and order defaults to 999.
 */
package com.solbeno.box.book.common.storage.data

data class DialogPopupData (
    val type : String? = null,
    val name : String? = null,
    val order : Int = 999,
    val route : String? = null,
    val res: PopupResData? = null
)
