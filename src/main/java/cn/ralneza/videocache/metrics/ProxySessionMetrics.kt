package cn.ralneza.videocache.metrics

/**
 * Proxy | Net | Req | Resp | Timing | Quality | Error 模型
 *  说明: 标注 @SkipSerialization 的字段不参与序列化。
 */
data class ProxySessionMetrics(
    val proxy: ProxyData = ProxyData(),
    val net: NetData = NetData(),
    val req: ReqData = ReqData(),
    @SkipSerialization
    val resp: RespData = RespData(),
    val timing: TimingData = TimingData(),
    // 质量与吞吐相关
    @SkipSerialization
    val quality: QualityData = QualityData(),
    val error: ErrorData = ErrorData()
)
