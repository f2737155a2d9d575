/*
 * Forwards the screen record monitor's log calls at five levels to whichever logger was last
 * passed to setLogger. Until one is set, or after null clears it, every call is dropped.
 */
package cn.ralneza.jaltetro.android.common.screenrecordmonitor.log

object JoJoScreenRecordMonitorLoggerManager {
    private const val TAG = "JoJo-ScreenRecordMonitor"
    private var logger: IJoJoScreenRecordMonitorLogger? = null

    fun setLogger(logger: IJoJoScreenRecordMonitorLogger?) {
        this.logger = logger
    }

    /**
     * Messages share the default tag unless the caller passes another one.
     */
    fun d(message: String, tag: String = TAG) {
        logger?.d(tag, message)
    }

    fun i(message: String, tag: String = TAG) {
        logger?.i(tag, message)
    }

    fun w(message: String, tag: String = TAG) {
        logger?.w(tag, message)
    }

    fun e(message: String, tag: String = TAG) {
        logger?.e(tag, message)
    }

    fun f(message: String, tag: String = TAG) {
        logger?.f(tag, message)
    }
}
