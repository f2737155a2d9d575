/*
 * Writes messages at five levels, DEBUG to FATAL, as general log beans under the current tag
 * through one WorkLogger. Every call is dropped until initWorkLogger has set that logger. The tag
 * and the logger are volatile and shared by all callers, so a setTag from any thread changes the
 * tag of every later message.
 */
package cn.ralneza.android.core.base.newlogger.api

import cn.ralneza.android.core.base.newlogger.entity.LogBeanFactory
import cn.ralneza.android.core.base.newlogger.logger.ILogger
import cn.ralneza.android.core.base.newlogger.logger.WorkLogger

import okhttp3.OkHttpClient

/**
 * The general-purpose logger: each message becomes a [cn.ralneza.android.core.base.newlogger.entity.LogBean]
 * of type generalLog written through the [WorkLogger]. Nothing is written before
 * [initWorkLogger].
 */
object GeneralLogger : ILogger {

    private const val DEFAULT_TAG = "GeneralLogger"

    @Volatile
    private var tag: String = DEFAULT_TAG

    /**
     * Java reads this through the accessor named workLogger, and getWorkLogger returns the same
     * value; only initWorkLogger assigns it.
     */
    @Volatile
    var workLogger: WorkLogger? = null
        @JvmName("workLogger") get
        private set

    fun getWorkLogger(): WorkLogger? = workLogger

    fun initWorkLogger(okHttpClient: OkHttpClient, baseUrl: String?, strategyUrl: String?) {
        workLogger = WorkLogger.getInstance(okHttpClient, baseUrl, strategyUrl)
    }

    /**
     * Returns this so calls can be chained, e.g. setTag("Pay").i(msg).
     */
    override fun setTag(tag: String): ILogger {
        this.tag = tag
        return this
    }

    override fun getTag(): String = tag

    override fun d(message: String) = log(message, "DEBUG")

    override fun i(message: String) = log(message, "INFO")

    override fun w(message: String) = log(message, "WARN")

    override fun e(message: String) = log(message, "ERROR")

    override fun f(message: String) = log(message, "FATAL")

    /**
     * Reads the logger once into a local, so a concurrent change can't make it null between the
     * check and the call.
     */
    private fun log(message: String, level: String) {
        val logger = workLogger ?: return
        logger.log(LogBeanFactory.createGeneralLog(tag, message, level))
    }
}
