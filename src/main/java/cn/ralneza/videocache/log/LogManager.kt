/*
 * Sends the video cache's log lines to the registered LogCallback, or to logcat under the
 * VideoCache tag when none is set. When logging to logcat, any throwable's stack trace is appended
 * to the message.
 */
package cn.ralneza.videocache.log

import android.util.Log

/**
 * The video cache proxy's log: to the [LogCallback] given, else to logcat.
 */
object LogManager {

    const val TAG = "VideoCache"

    @Volatile
    private var logCallback: LogCallback? = null

    @JvmStatic
    fun setLogCallback(callback: LogCallback?) {
        logCallback = callback
    }

    @JvmStatic
    @JvmOverloads
    fun d(message: String?, e: Throwable? = null) = log(Log.DEBUG, message, e)

    @JvmStatic
    @JvmOverloads
    fun i(message: String?, e: Throwable? = null) = log(Log.INFO, message, e)

    @JvmStatic
    @JvmOverloads
    fun w(message: String?, e: Throwable? = null) = log(Log.WARN, message, e)

    @JvmStatic
    @JvmOverloads
    fun e(message: String?, e: Throwable? = null) = log(Log.ERROR, message, e)

    /** The proxy cannot serve: tells the callback so playback goes direct. */
    @JvmStatic
    fun downgradeError() {
        // With no callback set, the downgrade signal is dropped.
        logCallback?.onDowngradeError()
    }

    private fun log(level: Int, message: String?, e: Throwable?) {
        // The callback is read once into a local, so a concurrent setLogCallback cannot change it
        // between the check and the call.
        val callback = logCallback
        if (callback != null) {
            callback.onLog(level, TAG, message, e)
        } else {
            Log.println(level, TAG, message + (e?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
        }
    }
}
