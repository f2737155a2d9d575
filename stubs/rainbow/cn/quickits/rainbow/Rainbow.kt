// Stand-in for the Rainbow theme-overlay library (cn.quickits.rainbow), which no registry serves.
// Called member only: applyThemeOverlays. The app registers no overlays, so it applies none.
package cn.quickits.rainbow

import android.app.Activity

object Rainbow {

    private val overlays = mutableListOf<Int>()

    /** Applies the registered theme overlay styles to the activity's theme. */
    fun applyThemeOverlays(activity: Activity) {
        overlays.forEach { activity.theme.applyStyle(it, true) }
    }
}
