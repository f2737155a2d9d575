package cn.ralneza.android.core.videoplayer.core.log

import cn.ralneza.android.core.videoplayer.core.VideoGlobalConfig

/**
 * The player's log: lines at or above the level given to [init] go to its listener, while
 * VideoGlobalConfig.isEnableLog() allows it; [trace] lines only while [enableTrace]. A line is "method: message".
 */
object Logger {
    private var level: LogLevel = LogLevel.DEBUG
    private var listener: LogListener? = null

    fun init(level: LogLevel, listener: LogListener) {
        this.level = level
        this.listener = listener
    }

    /** Whether trace lines (positions, buffering) are written: while the kernel debug log is on. */
    fun enableTrace(): Boolean = VideoGlobalConfig.isKernelDebug

    fun d(tag: String, method: String, msg: String = "") = log(LogLevel.DEBUG, tag, method, msg)

    fun i(tag: String, method: String, msg: String = "") = log(LogLevel.INFO, tag, method, msg)

    fun e(tag: String, method: String, msg: String = "") = log(LogLevel.ERROR, tag, method, msg)

    fun trace(tag: String, method: String, msg: String = "") {
        if (enableTrace()) log(LogLevel.VERBOSE, tag, method, msg)
    }

    private fun log(lineLevel: LogLevel, lineTag: String, method: String, msg: String) {
        val logListener = listener ?: return
        if (lineLevel.value < level.value && lineLevel != LogLevel.VERBOSE) return
        if (!VideoGlobalConfig.isEnableLog()) return
        logListener.onLog(lineLevel, lineTag, if (msg.isEmpty()) method else "$method: $msg")
    }
}
