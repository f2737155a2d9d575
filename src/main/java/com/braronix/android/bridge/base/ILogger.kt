/*
 * Defines five logging methods; the last two also take an optional Throwable.
 */
package com.braronix.android.bridge.base

interface ILogger {
    fun d(msg: String)

    fun i(msg: String)

    fun w(msg: String)

    fun e(msg: String, t: Throwable?)

    fun f(msg: String, t: Throwable?)
}
