package cn.ralneza.videocache.metrics

/**
 * 【模型】客户端请求信息
 */
data class ReqData(
    var headers: String = "",
    var url: String = ""
)
