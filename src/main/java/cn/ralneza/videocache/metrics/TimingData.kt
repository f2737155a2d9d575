package cn.ralneza.videocache.metrics

/**
 * 【模型】阶段计时 (毫秒)，-1 表示未记录
 * - localConnect/localResponse: 本地连接与本地响应耗时
 * - dns/connect/tls/header/ttfb/request: 上游网络细粒度阶段
 */
data class TimingData(
    var localConnect: Long = -1,    // 本地连接耗时
    var localResponse: Long = -1,   // 本地响应耗时
    // 以下阶段不参与序列化
    @SkipSerialization var dns: Long = -1,
    @SkipSerialization var connect: Long = -1,
    @SkipSerialization var tls: Long = -1,
    @SkipSerialization var header: Long = -1,
    @SkipSerialization var ttfb: Long = -1,
    @SkipSerialization var request: Long = -1,
)
