package cn.ralneza.videocache.metrics

/**
 * 【模型】客户端响应信息
 */
data class RespData(
    var code: Int = -1,
    var headers: String = ""
)
