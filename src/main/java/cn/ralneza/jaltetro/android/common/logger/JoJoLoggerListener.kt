package cn.ralneza.jaltetro.android.common.logger

/**
 * 日志旁路监听：每条 d / i / w / e 日志连同当前 tag 一起回调。
 */
interface JoJoLoggerListener {
    fun d(tag: String, message: String)
    fun i(tag: String, message: String)
    fun w(tag: String, message: String)
    fun e(tag: String, message: String)
}
