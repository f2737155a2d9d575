/*
 * Immutable set of five boolean switches, one per named setting.
 */
package com.braronix.android.bridge.constraint.model

data class SettingSwitchInfo(
    val playerType: Boolean,
    val videoPause: Boolean,
    val readPasteBoard: Boolean,
    val cicadaLog: Boolean,
    val screenCompat: Boolean)
