/*
 * Forwards account SDK log lines to JoJoLogger by level name, with Error as the default level
 * handed to AccountLogInterceptor.
 */
package com.solbeno.box.book.features.login.pkg.manager

import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogInterceptor
import cn.ralneza.jaltetro.android.client.feat.account.core.log.LogLevel
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger

class AccountSdkInitializeLogInterceptor @JvmOverloads constructor(
    enable: LogLevel = LogLevel.Error
) : AccountLogInterceptor(enable) {
    override fun log(level: String, tag: String, message: String) {
        // Only the exact strings Info, Debug and Error are logged, and any other level is dropped.
        // The tag is joined to the message with no separator.
        when (level) {
            "Info" -> {
                JoJoLogger.i(tag + message)
            }
            "Debug" -> {
                JoJoLogger.d(tag + message)
            }
            "Error" -> {
                JoJoLogger.e(tag + message)
            }
        }
    }
}
