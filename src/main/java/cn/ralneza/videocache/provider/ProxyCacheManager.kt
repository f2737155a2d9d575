/*
 * Holds one process-wide ProxyCacheMetricsProvider. Setting a new one replaces any earlier
 * provider, and the getter returns null until a provider is set.
 */
package cn.ralneza.videocache.provider

object ProxyCacheManager {

    private var proxyCacheMetricsProvider: ProxyCacheMetricsProvider? = null

    @JvmStatic
    fun setProxyCacheMetricsProvider(proxyCacheMetricsProvider: ProxyCacheMetricsProvider) {
        this.proxyCacheMetricsProvider = proxyCacheMetricsProvider
    }

    @JvmStatic
    fun getProxyCacheMetricsProvider() = proxyCacheMetricsProvider

}
