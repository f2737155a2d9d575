package cn.ralneza.jaltetro.android.common.screenrecordmonitor.log

/**
 * Where the screen-record monitor's log lines go; JoJoScreenRecordMonitorLoggerManager forwards
 * each level to it with its tag.
 */
interface IJoJoScreenRecordMonitorLogger {
    fun d(tag: String, message: String)
    fun i(tag: String, message: String)
    fun w(tag: String, message: String)
    fun e(tag: String, message: String)
    fun f(tag: String, message: String)
}
