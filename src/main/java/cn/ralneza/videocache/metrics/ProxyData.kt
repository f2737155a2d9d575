/*
 * Proxy state for metrics: whether it is alive, a port that defaults to -1, and a source that is
 * HTTP by default or CACHE.
 */
package cn.ralneza.videocache.metrics

data class ProxyData(
    @JvmField var alive: Boolean = false,
    @JvmField var port: Int = -1,
    @JvmField var source: String = PROXY_SOURCE_HTTP
) {
    companion object {
        const val PROXY_SOURCE_CACHE = "CACHE"
        const val PROXY_SOURCE_HTTP = "HTTP"
    }
}
