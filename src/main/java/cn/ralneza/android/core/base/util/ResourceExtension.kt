package cn.ralneza.android.core.base.util

import android.content.res.Resources

/**
 * Keeps text at its designed size: a system font scale other than 1.0 is reset to 1.0.
 */
fun Resources.constraintFontDisplay() {
    val config = configuration
    if (config.fontScale != 1.0f) {
        config.fontScale = 1.0f
        @Suppress("DEPRECATION")
        updateConfiguration(config, displayMetrics)
    }
}
