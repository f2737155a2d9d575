package cn.ralneza.videocache.log

/**
 * Receives the proxy's log, and the signal that the proxy failed in a way that calls for playing
 * without it.
 */
interface LogCallback {
    fun onLog(level: Int, tag: String?, message: String?, e: Throwable?)

    fun onDowngradeError()
}
