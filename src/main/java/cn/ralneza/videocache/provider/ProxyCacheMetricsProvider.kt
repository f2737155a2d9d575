package cn.ralneza.videocache.provider

import cn.ralneza.videocache.metrics.ProxySessionMetrics

/**
 * 将代理缓存服务中计算出来的度量指标导出的部分抽象为ProxyCacheMetricsProvider
 */
interface ProxyCacheMetricsProvider {

    /**
     * 清空度量指标实例
     */
    fun clear()

    /**
     * 更新缓存度量指标前会先获取上一次缓存的度量指标实例，以获取上一次的缓存入量等数据
     */
    operator fun get(playId: String): ProxySessionMetrics?

    /**
     * 更新缓存度量指标实例
     */
    fun put(playId: String, metrics: ProxySessionMetrics)

    /**
     * 移除度量指标实例
     */
    fun remove(playId: String)

}
