package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

/**
 * 服务端下发按钮的单个动作
 * [type] 为动作桶（http / function / router），[data] 为动作参数
 */
data class BtnActionInfo(
    val type: String? = null,
    val data: BtnActionData? = null
)

/**
 * [method] 为桶内方法（GET、POST、logout ...），[url] 与 [params]（json 字符串）为请求参数
 */
data class BtnActionData(
    val method: String? = null,
    val url: String? = null,
    val params: String? = null
)
