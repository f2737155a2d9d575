/*
 * Holds a metrics stage and a result label, with the allowed result strings as companion
 * constants; both fields default to empty.
 */
package cn.ralneza.videocache.metrics

data class ErrorData(
    @JvmField var stage: String = "",
    @JvmField var result: String = "",
) {
    companion object {
        // Result 结果定义
        const val CACHE_PROXY_OK = "CACHE_PROXY_OK"
        const val CACHE_PROXY_ERROR = "CACHE_PROXY_ERROR"
        const val CACHE_ORIGIN_ERROR = "CACHE_ORIGIN_ERROR"
        const val USER_WEAK_NETWORK = "USER_WEAK_NETWORK"
        const val USER_NETWORK_ERROR = "USER_NETWORK_ERROR"
        const val UNKNOWN_ERROR = "UNKNOWN_ERROR"
    }
}
