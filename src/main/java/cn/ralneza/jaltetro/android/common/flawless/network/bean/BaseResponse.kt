package cn.ralneza.jaltetro.android.common.flawless.network.bean

import com.google.gson.JsonElement

/**
 * Flawless 网络请求基础响应实体
 */
data class BaseResponse<T>(
    var data: T? = null,
    var code: String? = null,
    var message: String? = null,
    var subMessage: String? = null,
    var subCode: String? = null,
    val action: String? = null,
    val actionData: JsonElement? = null,
    var status: String? = null,
    val errorMsg: String? = null,
)
