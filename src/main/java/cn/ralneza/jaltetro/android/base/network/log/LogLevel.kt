package cn.ralneza.jaltetro.android.base.network.log

/**
 * RequestInterceptor 的打印级别。
 */
enum class LogLevel {
    /** 不打印 */
    NONE,
    /** 只打印请求 */
    REQUEST,
    /** 只打印响应 */
    RESPONSE,
    /** 请求和响应都打印 */
    ALL
}
