/*
 * Reads a server BaseResponse as a success, a token failure or a status number; the last two take
 * status first and fall back to subCode parsed as an Int.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.callback

import android.text.TextUtils

import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse

fun BaseResponse<*>.isSuccess(): Boolean {
    // A non-empty code decides alone and must equal "SUCCESS" exactly. Otherwise status must be
    // 200, and a null status counts as failure.
    return if (TextUtils.isEmpty(code)) {
        status?.let {
            it == 200
        } ?: run {
            false
        }
    } else {
        "SUCCESS" == code
    }
}

fun BaseResponse<*>.isTokenError(): Boolean {
    // Example: status null and subCode "1003" give 1003, which is a token error. A non-numeric
    // subCode parses to null, so the result is false.
    return (status ?: subCode?.toIntOrNull())?.let {
        it == OperationError.TOKEN_OLD ||
                it == OperationError.TOKEN_ERROR ||
                it == OperationError.TOKEN_NOT_FOUND ||
                it == OperationError.TOKEN_TYPE_ERROR ||
                it == OperationError.TOKEN_KICKED
    } ?: false
}

fun BaseResponse<*>.statusCode(): Int? {
    return status ?: subCode?.toIntOrNull()
}
