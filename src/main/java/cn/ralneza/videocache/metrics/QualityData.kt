package cn.ralneza.videocache.metrics

/**
 * 【模型】质量与吞吐数据
 * - originBytes: origin 下载总字节
 * - originBps: origin 下载速率(B/s)
 * - lagCount: lagging 次数
 * - maxLagMs: 最大滞后毫秒
 */
data class QualityData(
    var originBytes: Long = 0,
    var originBps: Double = 0.0,
    var lagCount: Int = 0,
    var maxLagMs: Long = 0,
)
