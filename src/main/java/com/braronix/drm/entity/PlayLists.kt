/*
 * Carries a mid's validation result, scene key, logo and playback entries.
 */
package com.braronix.drm.entity

data class PlayLists(
    val certLogo: String,
    val mid: String,
    val midValidationCode: String,
    val midValidationMessage: String,
    val playInfo: List<PlayInfo> = emptyList(),
    val sceneKey: String
)
