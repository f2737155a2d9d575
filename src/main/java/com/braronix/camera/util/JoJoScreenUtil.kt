/*
 * Reads the orientation from the Context's current configuration and the rotation from the default
 * display. Each call asks afresh, and nothing is cached.
 */
package com.braronix.camera.util

import android.content.Context
import android.view.WindowManager

object JoJoScreenUtil {
    /** Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE. */
    fun getScreenOrientation(context: Context): Int = context.resources.configuration.orientation

    /** The display's rotation, Surface.ROTATION_0 .. ROTATION_270. */
    @Suppress("DEPRECATION")
    fun getScreenRotation(context: Context): Int =
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
}
