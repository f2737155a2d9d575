package cn.ralneza.jaltetro.android.common.repository.basic.network.utls

/**
 * Where the network module writes its log lines (set on NetLogUtils.log by the app).
 */
interface ILog {
    fun d(tag: String, msg: String)

    fun i(tag: String, msg: String)

    fun w(tag: String, msg: String)

    fun e(tag: String, msg: String)
}
