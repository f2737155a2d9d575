/*
 * Wraps a server payload in data alongside status, codes, messages and optional action details.
 */
package com.braronix.JalteTro.jojo_teenage_plug.network.data

/**
 * 基础后台响应体
 */
data class BaseResponse<T>(
    var data: T,
    var status: Int?,
    var info: String?,
    var subMessage: String?,
    var subCode: String?,
    var message: String?,
    var code: String?,
    var action: String?,
    var actionData: ActionData? = null,
) {
    /**
     * Either status 200 or code SUCCESS suffices.
     */
    fun isSuccess(): Boolean {
        return (status != null && status == 200) || "SUCCESS" == code
    }
}
