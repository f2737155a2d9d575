/*
 * Chooses between the standard and third-party proxy server implementations by type, formats play
 * URLs through the matching implementation, and classifies per-play metrics into an error stage
 * and message. Metrics are keyed by the MD5 play id from VideoCacheUtils.getPlayId. formatProxyUrl
 * clears any stored metrics for a URL before returning its proxied address, so a later
 * getProxyMetrics call only sees data from the new session.
 */
package cn.ralneza.videocache

import android.content.Context
import cn.ralneza.videocache.metrics.ProxySessionMetrics
import cn.ralneza.videocache.metrics.ProxyTimingStrategy
import cn.ralneza.videocache.provider.ProxyCacheManager
import kotlin.math.max

/**
 * 代理服务器工厂：
 * - 统一管理 HttpProxyCacheServer 与 VideoThirdProxyCacheServer 的构建；
 * - 提供静态入口，供上层调用（Java 友好）。
 */
object ProxyCacheServerFactory {

    /**
     * 按类型创建代理服务器实例。
     *
     * @param context Context
     * @param type    代理服务器类型枚举；默认 STANDARD。
     * @return HttpProxyCacheServer 实例
     */
    @JvmStatic
    fun create(
        context: Context,
        type: ProxyCacheServerType = ProxyCacheServerType.STANDARD
    ): HttpProxyCacheServer {
        // Constructs the server with its defaults directly; use createBuilder when options are
        // needed.
        return when (type) {
            ProxyCacheServerType.STANDARD -> HttpProxyCacheServer(context)
            ProxyCacheServerType.VIDEO_THIRD -> VideoThirdProxyCacheServer(context)
        }
    }
    /**
     * 获取对应类型的 Builder：
     * - STANDARD -> HttpProxyCacheServer.Builder
     * - VIDEO_THIRD (videoThird) -> VideoThirdProxyCacheServer.Builder
     */
    @JvmStatic
    fun createBuilder(
        context: Context,
        type: ProxyCacheServerType = ProxyCacheServerType.STANDARD
    ): HttpProxyCacheServer.Builder {
        return when(type){
            ProxyCacheServerType.STANDARD -> {
                HttpProxyCacheServer.Builder(context).serverType(type)
            }
            ProxyCacheServerType.VIDEO_THIRD -> {
                VideoThirdProxyCacheServer.Builder(context).serverType(type)
            }
        }
    }
    /**
     * 格式化代理 URL：
     * - 按类型调用对应实现的 formatProxyUrl；
     * - 输入业务 URL，输出可供播放器使用的代理地址。
     */
    @JvmStatic
    fun formatProxyUrl(
        port: Int,
        url: String,
        type: ProxyCacheServerType = ProxyCacheServerType.STANDARD
    ): String {
        // The play id is computed from the raw business URL passed in, so getProxyMetrics must be
        // called with that same URL and not the proxied one.
        clearProxyMetrics(url)
        return when(type){
            ProxyCacheServerType.STANDARD -> {
                HttpProxyCacheServer.formatProxyUrl(port,url)
            }
            ProxyCacheServerType.VIDEO_THIRD -> {
                VideoThirdProxyCacheServer.formatProxyUrl(port,url)
            }
        }
    }

    /**
     * 清除该播放地址对应的代理指标（从指标提供者中移除）。
     */
    @JvmStatic
    fun clearProxyMetrics(
        playUrl:String
    ) {
        // Nothing happens when no metrics provider is registered.
        val playId = VideoCacheUtils.getPlayId(playUrl)
        ProxyCacheManager.getProxyCacheMetricsProvider()?.remove(playId)
    }

    /**
     * 获取播放地址对应的 {@link ProxySessionMetrics}，并根据指标填写错误阶段与说明。
     * 若 App 当前不需要提供明确的代理上报通道，可以直接判空跳过！！！
     * @return 指标数据；若指标提供者未初始化或无对应数据则为 null。
     */
    @JvmStatic
    fun getProxyMetrics(
        isError:Boolean = false,
        playUrl:String,
        timingStrategy: ProxyTimingStrategy?,
    ): ProxySessionMetrics?{
        val playId = VideoCacheUtils.getPlayId(playUrl)
        // Checks run in order and the first match wins: network unavailable, then a live proxy
        // whose local connect took at most 500 ms is judged by its origin, otherwise the proxy
        // itself is blamed. The same metrics object is mutated and returned, so earlier stage and
        // result values are overwritten.
        return ProxyCacheManager.getProxyCacheMetricsProvider()?.let {
            val metrics = it.get(playId)
            if(metrics != null){
                when{
                    !metrics.net.netOK -> {
                        metrics.error.stage = "USER_NETWORK_ERROR"
                        metrics.error.result = "网络不可用：切换其他 WiFi / 蜂窝网络"
                        metrics
                    }
                    metrics.proxy.alive && metrics.timing.localConnect <= 500L -> {
                        // The threshold is never below 100000: a strategy lowBps of 50000, or no
                        // strategy, gives 100000, while 200000 is kept.
                        val lowBps = max(100_000L,timingStrategy?.lowBps ?: 0L)
                        when{
                            // A ttfb of -1 means no first byte was recorded, so an HTTP-origin
                            // session without one is reported as an origin failure before the
                            // speed check runs.
                            metrics.proxy.source == "HTTP" && metrics.timing.ttfb == -1L -> {
                                val errorMsg = getErrorMsg(metrics)
                                metrics.error.stage = "CACHE_ORIGIN_ERROR"
                                metrics.error.result = errorMsg
                                metrics
                            }
                            metrics.proxy.source == "HTTP" && metrics.quality.originBps < lowBps -> {
                                metrics.error.stage = "USER_WEAK_NETWORK"
                                metrics.error.result = "网络弱网：网速过慢，建议切换其他网络"
                                metrics
                            }
                            // With healthy timing and adequate speed, the caller's isError flag
                            // alone decides between OK and unknown error.
                            !isError -> {
                                metrics.error.stage = "CACHE_PROXY_OK"
                                metrics.error.result = "缓存代理正常：Timing 数据指标正常"
                                metrics
                            }
                            else -> {
                                metrics.error.stage = "UNKNOWN_ERROR"
                                metrics.error.result = "未知错误：根据 Timing 指标与播放器异常二次确认"
                                metrics
                            }
                        }
                    }
                    else -> {
                        // Reached when the proxy is not alive or its local connect took longer
                        // than 500 ms.
                        metrics.error.stage = "CACHE_PROXY_ERROR"
                        metrics.error.result = "缓存代理错误：立即绕过缓存直连"
                        metrics
                    }
                }
            }else{ null }
        }
    }

    /**
     * 拼接缓存代理错误信息：
     * - 根据 timing 各阶段的采集结果进行判断和提示。
     */
    private fun getErrorMsg(metrics: ProxySessionMetrics) : String{
        val sb = StringBuilder("缓存回源错误：")
        // Only the first timing stage equal to -1 is named, checked from DNS through TTFB; for
        // example, a valid dns with tls at -1 gives the TLS message even if later stages are also
        // -1.
        when{
            metrics.timing.dns == -1L -> sb.append("DNS 耗时异常，")
            metrics.timing.tls == -1L -> sb.append("TLS 耗时异常，")
            metrics.timing.connect == -1L -> sb.append("CONNECT 耗时异常，")
            metrics.timing.header == -1L -> sb.append("HEADER 耗时异常，")
            metrics.timing.request == -1L -> sb.append("REQUEST 耗时异常，")
            metrics.timing.ttfb == -1L -> sb.append("首字节数据耗时异常，")
            else -> sb.append("耗时异常，")
        }
        sb.append("确认CDN/链路是否存在问题")
        return sb.toString()
    }
}
