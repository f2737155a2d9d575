/*
 * Looks up the interceptor on every call, so logging works only after AccountCoreManager has been
 * set up.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.log

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager

/**
 * 账号 SDK 日志：交给初始化时配置的 [AccountLogInterceptor]，未配置时不输出
 */
object AccountLogger {

    private const val TAG_PREFIX = "AccountSDK"

    fun d(tag: String, message: String) = log(LogLevel.Debug, tag, message)

    fun i(tag: String, message: String) = log(LogLevel.Info, tag, message)

    fun e(tag: String, message: String) = log(LogLevel.Error, tag, message)

    /**
     * Any exception from the lookup, or a null interceptor, drops the message. Otherwise the level
     * filter applies and the tag gets the prefix, e.g. tag "Logout" is sent as "AccountSDKLogout".
     */
    fun log(level: LogLevel, tag: String, message: String) {
        val interceptor = try {
            AccountCoreManager.me.getLogInterceptor()
        } catch (e: Exception) {
            // Not initialised yet: nothing to log to.
            null
        } ?: return
        if (interceptor.isEnable(level)) {
            interceptor.log(level.levelName, "$TAG_PREFIX$tag", message)
        }
    }
}

/**
 * 按错误自带的级别记录一条失败日志
 */
fun log(error: OperationError, tag: String, message: String) {
    // The error's own level decides whether the message passes the filter.
    AccountLogger.log(error.level, tag, message)
}
