/*
 * Holds mode texts, an icon and a loading URL, each defaulting to an empty string rather than
 * null.
 */
package com.solbeno.box.book.common.storage.data

data class TeenageAbResponse(
    val modeDes: String = "",
    val modeOverIcon: String = "",
    val modeOverMessage: String = "",
    val modeMaxMessage: String = "",
    val modeLoadingUrl: String = "",
    val modeLoadingText: String = "",
    val modeAddTimeSuccessText: String = "",
)
