package cn.ralneza.android.core.base.newlogger.logger

/**
 * A logger with a current tag; each call logs one message under that tag.
 */
interface ILogger {
    fun setTag(tag: String): ILogger

    fun getTag(): String

    fun d(message: String)

    fun i(message: String)

    fun w(message: String)

    fun e(message: String)

    fun f(message: String)
}
