/*
 * Mutable fields allow Gson to fill them in after construction.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network.bean

import com.google.gson.JsonElement

/**
 * 用户中心接口的统一返回结构
 * 成功：code 为 "SUCCESS"（无 code 时看 status 是否为 200）
 * [action]/[actionData] 为服务端下发的界面动作（toast、dialog 等）
 */
data class BaseResponse<T>(
    var data: T? = null,
    var code: String? = null,
    var status: Int? = null,
    var subCode: String? = null,
    var message: String? = null,
    var subMessage: String? = null,
    var action: String? = null,
    var actionData: JsonElement? = null
) {
    /**
     * code null or "" with status 200 gives true. code "FAIL" gives false even when status is 200.
     * Only "SUCCESS" passes when a code is present.
     */
    val isSuccess: Boolean
        get() = if (code.isNullOrEmpty()) status == 200 else "SUCCESS" == code

    val msg: String?
        get() = message ?: subMessage
}
