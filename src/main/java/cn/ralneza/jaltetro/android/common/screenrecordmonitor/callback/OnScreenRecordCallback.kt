/*
 * Declares the callbacks for when screen recording starts and stops, plus a factory for the tip
 * view shown while recording.
 */
package cn.ralneza.jaltetro.android.common.screenrecordmonitor.callback

import android.content.Context
import android.view.View

interface OnScreenRecordCallback {
    fun onScreenRecordStart() {}
    fun onScreenRecordStop() {}
    fun generateViewOnScreenRecordStart(context: Context): View?
}
