/*
 * Mirrors the recording-state broadcast into JoJoScreenRecordMonitor.screenRecordingStatus in
 * processes other than the main one.
 */
package cn.ralneza.jaltetro.android.common.screenrecordmonitor.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.JoJoScreenRecordMonitor
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.log.JoJoScreenRecordMonitorLoggerManager
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.utils.safeExecute
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class JoJoScreenRecordingStatusBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Hands the receiver, context and intent to the PushAutoTrackHelper hook before any state
        // handling.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        safeExecute("JoJoScreenRecordingStatusBroadcastReceiver.onReceive") {
            // Any other action is ignored, and a null intent also fails this check.
            if (intent?.action == JoJoScreenRecordMonitorBroadcastActions.SCREEN_RECORDING_STATE_CHANGED) {
                val isRecording =
                    intent.getBooleanExtra(JoJoScreenRecordMonitorBroadcastActions.EXTRA_IS_RECORDING, false)
                // An unset LiveData counts as false, so a first broadcast of false is skipped. A
                // value still pending from postValue is not seen here, so two quick broadcasts can
                // both apply.
                val current = JoJoScreenRecordMonitor.screenRecordingStatus.value ?: false
                if (current == isRecording) {
                    JoJoScreenRecordMonitorLoggerManager.d("broadcast skip (same state): $isRecording")
                    return@safeExecute
                }
                JoJoScreenRecordMonitorLoggerManager.d("broadcast apply: $isRecording")
                // Only the LiveData changes here. Storage has already been written by the sending
                // process, and callbacks are not invoked.
                JoJoScreenRecordMonitor.screenRecordingStatus.postValue(isRecording)
            }
        }
    }
}
