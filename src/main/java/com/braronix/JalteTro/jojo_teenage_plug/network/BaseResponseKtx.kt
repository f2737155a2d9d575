/*
 * Extension checks that classify a BaseResponse as a success or as a token failure.
 */
package com.braronix.JalteTro.jojo_teenage_plug.network

import android.text.TextUtils
import com.braronix.JalteTro.jojo_teenage_plug.network.data.BaseResponse

/**
 * 判断接口返回数据是否成功
 */
fun BaseResponse<*>.isSuccess(): Boolean {
    // A null or empty code falls back to status, where only 200 succeeds; otherwise code must be
    // exactly "SUCCESS".
    return if (TextUtils.isEmpty(code)) {
        // code 为空时按 status 判断
        status != null && status == 200
    } else {
        "SUCCESS" == code
    }
}

fun BaseResponse<*>.isTickOff(): Boolean {
    // A non-null status wins; subCode counts only when status is null and subCode parses as an
    // integer.
    return (status ?: subCode?.toIntOrNull())?.let {
        it == HttpErrorCode.TOKEN_KICKED
    } ?: false
}

fun BaseResponse<*>.isTokenError(): Boolean {
    return (status?: subCode?.toIntOrNull())?.let {
        it == HttpErrorCode.TOKEN_OLD || it == HttpErrorCode.TOKEN_ERROR || it == HttpErrorCode.TOKEN_NOT_FOUND || it == HttpErrorCode.TOKEN_TYPE_ERROR || it == HttpErrorCode.TOKEN_KICKED
    }?: false
}
