package cn.ralneza.android.core.base.screencompat

import androidx.annotation.Keep

/**
 * The server's wide-screen compat rules: whether and on which devices the app narrows its
 * window to 16:9, and whether only devices held in portrait are narrowed.
 */
@Keep
data class ScreenCompatConfig(
    /** 0: off, 1: on for the devices listed, 2: on for every wide device. */
    val openStrategy: Int = 0,
    val checkPortraitForce: Boolean = true,
    val devices: List<String>? = null,
    val settingItems: List<String>? = null
)
