package cn.ralneza.android.cdn.cdnmanager.log

/**
 * Where the CDN manager's log goes (set with CDNManager.setLogger).
 */
interface ILogger {
    fun i(tag: String, msg: String)

    fun d(tag: String, msg: String)

    fun e(tag: String, msg: String)
}
