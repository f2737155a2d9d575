package com.ralneza.android.core.base.record.model

/**
 * One word slot of a dictation result (the "ws" of the engine's JSON): where it begins and its
 * candidate words.
 */
data class RecognWS(
    val bg: Int = 0,
    val cw: List<RecognCW>? = null
)

/**
 * A candidate word of a slot: its text and confidence.
 */
data class RecognCW(
    val w: String? = null,
    val sc: Float = 0f
)
