package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

/**
 * 服务端按钮动作发起的请求：[path] 为完整地址，[params] 为 POST 参数
 */
data class HttpRequestModel(
    val path: String,
    val params: Map<String, String>?
)
