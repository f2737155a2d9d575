package cn.ralneza.jaltetro.android.client.feat.account.ui

import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.utils.ILogger

/**
 * Routes the account UI's log lines to AccountLogger once the SDK is initialised.
 */
internal class AccountManagerInitLog : ILogger {
    override fun d(tag: String, message: String) { AccountLogger.d(tag, message) }
    override fun i(tag: String, message: String) { AccountLogger.i(tag, message) }
    override fun e(tag: String, message: String) { AccountLogger.e(tag, message) }
}
