/*
 * isEnable compares priority, so the numbers set the order.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.log

/**
 * 日志级别，从低到高：Debug < Info < Error
 */
sealed class LogLevel(val priority: Int, val levelName: String) {

    object Debug : LogLevel(0, "Debug")

    object Info : LogLevel(1, "Info")

    object Error : LogLevel(2, "Error")

    override fun toString(): String = levelName

    /**
     * Lets Java callers get each level without going through INSTANCE.
     */
    companion object {
        fun debug(): LogLevel = Debug
        fun info(): LogLevel = Info
        fun error(): LogLevel = Error
    }
}
