package cn.ralneza.videocache.metrics

/**
 * 【组件服务】计时策略
 *
 * @property enable 是否启用计时与日志
 * @property logMs 日志阈值(毫秒)
 * @property lowBps 低速阈值(字节/秒)
 */
data class ProxyTimingStrategy(
    var enable: Boolean = false,
    var logMs: Long = 2000L,
    var lowBps: Long = 300_000L
)
