/*
 * Action and extra names used to carry the boolean recording state between the app's processes.
 */
package cn.ralneza.jaltetro.android.common.screenrecordmonitor.broadcast

/**
 * 录屏监听广播Actions
 */
object JoJoScreenRecordMonitorBroadcastActions {
    const val SCREEN_RECORDING_STATE_CHANGED =
        "cn.ralneza.jaltetro.android.common.screenrecordmonitor.SCREEN_RECORDING_STATE_CHANGED"
    const val EXTRA_IS_RECORDING = "isRecording"
}
