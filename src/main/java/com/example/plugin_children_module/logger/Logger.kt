/*
 * Forwards log calls to a registered ILogger under a fixed tag. The helpers e, i and d pass levels
 * 2, 1 and 0. Until registerLogger runs, every call is dropped.
 */
package com.example.plugin_children_module.logger

import com.braronix.JalteTro.jojo_teenage_plug.callback.ILogger

object Logger : ILogger {

    private var logger: ILogger? = null
    private const val TAG = "未成年人模式"
    override fun log(tag: String, message: String, logLevel: Int) {
        logger?.log(tag, message, logLevel)
    }

    /**
     * A later registration replaces the earlier logger.
     */
    fun registerLogger(sensorExtensionLogger: ILogger) {
        this.logger = sensorExtensionLogger
    }

    fun e(message: String) {
        log(TAG, message, 2)
    }

    fun i(message: String) {
        log(TAG, message, 1)
    }

    fun d(message: String) {
        log(TAG, message, 0)
    }
}
