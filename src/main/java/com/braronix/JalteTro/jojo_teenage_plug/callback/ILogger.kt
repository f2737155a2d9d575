package com.braronix.JalteTro.jojo_teenage_plug.callback

/**
 * The host supplies the log output; logLevel is a plain Int and no range is checked here.
 */
interface ILogger {

    /**
     * 通过回调自定义外部的日志输出方式
     *
     * @param tag
     * @param message
     * @param logLevel,
     */
    fun log(
        tag: String,
        message: String,
        logLevel: Int
    )
}
