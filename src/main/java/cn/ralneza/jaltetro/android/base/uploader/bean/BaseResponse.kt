/*
 * Common response wrapper for upload APIs, with rules for success and for token failure.
 */
package cn.ralneza.jaltetro.android.base.uploader.bean

/**
 * 上传相关接口的统一响应。
 */
data class BaseResponse<T>(
    var data: T? = null,
    var code: String? = null,
    var status: Int? = null,
    var message: String? = null,
    var subCode: String? = null,
    var subMessage: String? = null
)

/**
 * code 为空时以 status == 200 为成功，否则 code 必须为 "SUCCESS"。
 */
fun BaseResponse<*>.isSuccess(): Boolean {
    /**
     * Non-empty code wins, e.g. code "SUCCESS" with status 500 is success; with no code, status
     * 200 is needed.
     */
    return if (code.isNullOrEmpty()) status == 200 else "SUCCESS" == code
}

/**
 * token 失效：status（为空时取 subCode）为 1001..1005。
 */
fun BaseResponse<*>.isTokenError(): Boolean {
    // status wins over subCode, e.g. status 200 with subCode "1003" gives false. A non-numeric
    // subCode gives false.
    val errorCode = status ?: subCode?.toIntOrNull() ?: return false
    return errorCode in 1001..1005
}
