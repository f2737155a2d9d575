/*
 * Activation status, non-active prompt and latest class time, each nullable and defaulting to
 * null, so any may be omitted.
 */
package com.solbeno.box.book.common.storage.data

data class CardActivateInfo(
    val activateStatus: Int? = null,
    val nonActivePrompt: String? = null,
    val latestClassTime: Long? = null
)
