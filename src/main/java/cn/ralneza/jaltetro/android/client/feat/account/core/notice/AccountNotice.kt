/*
 * Forwards notices to the interceptor, which is looked up on every call. A missing interceptor, or
 * an exception during the lookup, makes each method return false.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.notice

import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager

/**
 * 账号 SDK 的用户提示：交给初始化时配置的 [AccountNoticeInterceptor]
 */
object AccountNotice {

    const val LEVEL_SUCCEED = "Succeed"
    const val LEVEL_WARNING = "Warning"
    const val LEVEL_ERROR = "Error"

    fun succeed(message: String): Boolean = notice(LEVEL_SUCCEED, message)

    fun warning(message: String): Boolean = notice(LEVEL_WARNING, message)

    fun error(message: String): Boolean = notice(LEVEL_ERROR, message)

    /**
     * Returns false when no interceptor is set, and also when the interceptor keeps the default
     * serverAction.
     */
    fun serverAction(action: String, actionData: String): Boolean =
        interceptor()?.serverAction(action, actionData) ?: false

    private fun notice(level: String, message: String): Boolean =
        interceptor()?.notice(level, message) ?: false

    private fun interceptor(): AccountNoticeInterceptor? = try {
        AccountCoreManager.me.getNoticeInterceptor()
    } catch (e: Exception) {
        null
    }
}
