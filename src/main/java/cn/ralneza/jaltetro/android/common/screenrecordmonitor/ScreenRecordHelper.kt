package cn.ralneza.jaltetro.android.common.screenrecordmonitor

import android.app.Application
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.log.IJoJoScreenRecordMonitorLogger

/**
 * The app's entry to the screen-record monitor: started once consent is given (AppApplication,
 * LaunchActivity.initSDK), with the monitor's log lines going to JoJoLogger.
 */
object ScreenRecordHelper {

    fun initScreenRecordMonitor(app: Application) {
        JoJoScreenRecordMonitor.init(app, null, object : IJoJoScreenRecordMonitorLogger {
            override fun d(tag: String, message: String) = JoJoLogger.setTag(tag).d(message)
            override fun i(tag: String, message: String) = JoJoLogger.setTag(tag).i(message)
            override fun w(tag: String, message: String) = JoJoLogger.setTag(tag).w(message)
            override fun e(tag: String, message: String) = JoJoLogger.setTag(tag).e(message)
            override fun f(tag: String, message: String) = JoJoLogger.setTag(tag).e(message)
        })
    }
}
