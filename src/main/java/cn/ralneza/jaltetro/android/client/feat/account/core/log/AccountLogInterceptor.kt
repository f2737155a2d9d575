package cn.ralneza.jaltetro.android.client.feat.account.core.log

/**
 * 应用层日志拦截器：只接收级别不低于 [enable] 的日志
 * level 为 "Debug" / "Info" / "Error"
 */
abstract class AccountLogInterceptor(val enable: LogLevel = LogLevel.Error) {

    fun isEnable(level: LogLevel): Boolean = level.priority >= enable.priority

    abstract fun log(level: String, tag: String, message: String)
}
