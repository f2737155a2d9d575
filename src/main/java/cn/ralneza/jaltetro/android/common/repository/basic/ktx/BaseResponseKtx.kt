package cn.ralneza.jaltetro.android.common.repository.basic.ktx

import android.text.TextUtils

import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse

/**
 * An empty code falls back to status 200. Otherwise only the exact string "SUCCESS" counts.
 */
fun BaseResponse<*>.isSuccess(): Boolean {
    return if (TextUtils.isEmpty(code)) {
        status == 200
    } else {
        "SUCCESS" == code
    }
}

fun BaseResponse<*>.isTokenError(): Boolean {
    // A non-null status wins over subCode. A null status with a missing or non-numeric subCode
    // gives false.
    val errorCode = status ?: subCode?.toIntOrNull() ?: return false
    return errorCode == 1001 || errorCode == 1002 || errorCode == 1003 || errorCode == 1004 || errorCode == 1005
}
