/*
 * Carries a screen's size in inches and in pixels; only the rounded diagonal can be reassigned.
 */
package cn.ralneza.jaltetro.android.common.appcompact.util

internal data class PhysicalSize(
    val widthInch: Double,
    val heightInch: Double,
    val diagonalInch: Double,
    var diagonalInchRounded: Double,
    val widthPx: Double,
    val heightPx: Double,
)
