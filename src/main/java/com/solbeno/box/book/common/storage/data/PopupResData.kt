/*
 * Pairs an optional image string and audio string, both null by default.
 */
package com.solbeno.box.book.common.storage.data

data class PopupResData(
    val img: String? = null,
    val audio: String? = null,
)
