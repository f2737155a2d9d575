/*
 * Sends info and error messages under a fixed tag to an optional callback; while logger is null,
 * messages are dropped.
 */
package cn.ralneza.android.core.playerpartner.preload

object VideoPreloadLogger {

    const val TAG = "VideoPreloadLogger"

    internal var logger: Callback? = null

    fun i(msg: String) {
        logger?.logInfo(TAG, msg)
    }

    fun e(msg: String) {
        logger?.logError(TAG, msg)
    }

    interface Callback {
        fun logInfo(tag: String, msg: String)

        fun logError(tag: String, msg: String)
    }
}
