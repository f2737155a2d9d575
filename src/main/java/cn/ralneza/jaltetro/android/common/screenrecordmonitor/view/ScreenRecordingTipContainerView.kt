/*
 * A floating window's layout root takes the view that the monitor's callback returns when screen
 * recording starts, and then the window starts moving through random positions. The window's tag
 * is the current top activity's string, so tags differ from one activity to another.
 */
package cn.ralneza.jaltetro.android.common.screenrecordmonitor.view

import android.content.Context
import android.view.View
import android.view.ViewGroup

import cn.ralneza.jaltetro.android.common.screenrecordmonitor.JoJoScreenRecordMonitor
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.R

internal class ScreenRecordingTipContainerView(context: Context) : BaseFloatingWindow(context) {

    override fun getLayoutResourceId(): Int {
        return R.layout.screen_recording_tip_container_view
    }

    override fun configView(customView: View) {
        if (customView is ViewGroup) {
            // Nothing happens when no callback is set or when the callback returns null.
            JoJoScreenRecordMonitor.onScreenRecordCallback?.let { callback ->
                val targetView = callback.generateViewOnScreenRecordStart(context) ?: return
                (targetView.parent as? ViewGroup)?.let {
                    // A view can have only one parent, so it is taken out of any other parent
                    // first, and addView would otherwise throw.
                    if (it != customView) {
                        it.removeView(targetView)
                    }
                }
                // This runs only when the view is not already a child, so a repeated configView
                // with the same view neither clears the root nor restarts the position cycle.
                if (customView.indexOfChild(targetView) == -1) {
                    customView.removeAllViews()
                    customView.addView(targetView)
                    startPositionCycle(BaseFloatingWindow.PositionMode.RANDOM)
                }
            }
        }
    }

    override fun onCustomFloatingTag(): String {
        return getTopActivity()?.toString() ?: super.onCustomFloatingTag()
    }
}
