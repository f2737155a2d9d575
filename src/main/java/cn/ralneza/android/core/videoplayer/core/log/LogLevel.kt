package cn.ralneza.android.core.videoplayer.core.log

/**
 * The player's log levels (VideoGlobalConfig.initLog), each with its numeric value as the player
 * kernels report it: Android's log priorities, so a kernel's level Int compares against [value].
 */
enum class LogLevel(val value: Int) {
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6)
}
