/*
 * Extends an activity's window into the display cutout on short edges and paints the window
 * background with the given color, on Android P and later only.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.WindowManager

internal fun Activity.fitFullBand(color: Int) {
  // Below API 28 the call does nothing, since the cutout mode field exists only from P.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    val lp: WindowManager.LayoutParams = window.attributes
    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    window.setBackgroundDrawable(ColorDrawable(color))
    // Reassigning attributes applies the changed cutout mode to the window.
    window.attributes = lp
  }
}
