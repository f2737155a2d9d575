package cn.ralneza.jaltetro.android.client.feat.account.utils

/**
 * The account UI's log sink; AccountManager.init sets it.
 */
interface ILogger {
    fun d(tag: String, message: String)
    fun i(tag: String, message: String)
    fun e(tag: String, message: String)
}

object Logger {
    var log: ILogger? = null
}
