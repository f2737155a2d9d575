/*
 * Wraps an optional list of dialog popups that defaults to null.
 */
package com.solbeno.box.book.common.storage.data

data class CommonDialogData(val popups: List<DialogPopupData>? = null)
