package cn.ralneza.android.core.videoplayer.core.log

/** Where the player's log lines go (VideoGlobalConfig.initLog). */
interface LogListener {
    fun onLog(level: LogLevel, tag: String, msg: String)
}
