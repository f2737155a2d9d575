package cn.ralneza.jaltetro.android.common.flawless.network.bean

/**
 * oa接口的请求地址和请求头
 *
 * @property header 请求头
 * @property host 请求地址
 */
data class OaRequestHeaderInfo(
    val header: Map<String, String>?,
    val host: String?,
)
