/*
 * Pairs a nullable title with nullable content text for a dialog.
 */
package com.solbeno.box.book.common.storage.data

data class EmotionRecognitionDialogBean(
    val title:String?,
    val content:String?,
)
