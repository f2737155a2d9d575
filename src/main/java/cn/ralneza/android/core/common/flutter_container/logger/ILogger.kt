/*
 * Logging contract with five levels; only e and f take an optional Throwable.
 */
package cn.ralneza.android.core.common.flutter_container.logger

interface ILogger {

    fun i(msg: String)

    fun d(msg: String)

    fun w(msg: String)

    fun e(msg: String, t: Throwable?)

    fun f(msg: String, t: Throwable?)
}
