/*
 * Maps a preset name string to its numeric preset type.
 */
package com.braronix.jojocameraunity.util

import com.braronix.jojocameraunity.enums.JoJoCameraPresentType

object JoJoCameraUtil {
    fun getCameraPresent(present: String): Int {
        // Only the exact lowercase matches "low" and "high" choose those presets; any other text
        // gives MEDIUM.
        return if (present == "low") {
            JoJoCameraPresentType.LOW.getType()
        } else if (present == "high") {
            JoJoCameraPresentType.HIGH.getType()
        } else {
            JoJoCameraPresentType.MEDIUM.getType()
        }
    }
}
