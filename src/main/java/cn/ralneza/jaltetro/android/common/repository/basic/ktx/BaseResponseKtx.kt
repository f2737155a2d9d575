/*
 * Classifies a BaseResponse: success is judged by code when it is present, otherwise by status
 * 200, and token errors by status, falling back to a numeric subCode.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.ktx

import android.text.TextUtils

import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.basic.data.HttpErrorCode

fun BaseResponse<*>.isSuccess(): Boolean {
    return if (TextUtils.isEmpty(code)) {
        status == 200
    } else {
        "SUCCESS" == code
    }
}

fun BaseResponse<*>.isTokenError(): Boolean {
    // A null status with a null or non-numeric subCode gives false.
    val errorCode = status ?: subCode?.toIntOrNull() ?: return false
    return errorCode == HttpErrorCode.TOKEN_OLD || errorCode == HttpErrorCode.TOKEN_ERROR || errorCode == HttpErrorCode.TOKEN_NOT_FOUND || errorCode == HttpErrorCode.TOKEN_TYPE_ERROR || errorCode == HttpErrorCode.TOKEN_KICKED
}
