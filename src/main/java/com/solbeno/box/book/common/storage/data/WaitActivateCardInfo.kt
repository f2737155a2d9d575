/*
 * Carries a card's route, prompt, latest class time and status, plus a check on that status.
 */
package com.solbeno.box.book.common.storage.data

data class WaitActivateCardInfo(
    val route: String?,
    val nonActivePrompt: String?,
    val latestClassTime: Long?,
    val status: Int?,
) {

    /**
     * True only when status is 1; a null status or any other value gives false.
     */
    fun enableActive(): Boolean {
        return status?.let {
            it == 1
        } ?: false
    }
}
