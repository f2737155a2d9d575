/*
 * Logs a caught throwable's class name and message at error level, without the stack trace.
 */
package cn.ralneza.jaltetro.android.client.feat.account.util

import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger

/**
 * 记录捕获到的异常
 */
fun Throwable.handleException() {
    AccountLogger.e(":异常", "${this.javaClass.simpleName}: ${this.message}")
}
