package cn.ralneza.jaltetro.android.common.screenrecordmonitor

import android.app.Application
import android.content.Context
import android.view.View
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.callback.OnScreenRecordCallback
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.log.IJoJoScreenRecordMonitorLogger
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.view.BreathingTipView

/**
 * The app's entry to the screen-record monitor: started once consent is given (AppApplication,
 * LaunchActivity.initSDK), with the monitor's log lines going to JoJoLogger; while the screen is
 * recorded, the tip window shows a BreathingTipView.
 */
object ScreenRecordHelper {

    fun initScreenRecordMonitor(app: Application) {
        JoJoScreenRecordMonitor.init(app, object : OnScreenRecordCallback {
            override fun generateViewOnScreenRecordStart(context: Context): View = BreathingTipView(context)
        }, object : IJoJoScreenRecordMonitorLogger {
            override fun d(tag: String, message: String) = JoJoLogger.setTag(tag).d(message)
            override fun i(tag: String, message: String) = JoJoLogger.setTag(tag).i(message)
            override fun w(tag: String, message: String) = JoJoLogger.setTag(tag).w(message)
            override fun e(tag: String, message: String) = JoJoLogger.setTag(tag).e(message)
            override fun f(tag: String, message: String) = JoJoLogger.setTag(tag).e(message)
        })
    }
}
