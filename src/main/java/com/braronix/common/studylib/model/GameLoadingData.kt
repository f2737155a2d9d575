/*
 * Carries optional loading text, progress and error flag, each defaulting to null.
 */
package com.braronix.common.studylib.model

data class GameLoadingData(
    val contentText: String? = null,
    val progress: Int? = null,
    val isError: Boolean? = null
)
