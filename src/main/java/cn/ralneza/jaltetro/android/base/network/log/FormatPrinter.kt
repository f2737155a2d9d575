package cn.ralneza.jaltetro.android.base.network.log

import okhttp3.MediaType
import okhttp3.Request

/**
 * 网络请求日志的输出格式。
 */
interface FormatPrinter {

    /** 有可读请求体的请求 */
    fun printJsonRequest(request: Request, bodyString: String)

    /** 无请求体或请求体不可读的请求 */
    fun printFileRequest(request: Request)

    /** 有可读响应体的响应 */
    fun printJsonResponse(
        chainMs: Long, isSuccessful: Boolean, code: Int, headers: String, contentType: MediaType?,
        bodyString: String?, segments: List<String>, message: String, responseUrl: String
    )

    /** 响应体不可读的响应 */
    fun printFileResponse(
        chainMs: Long, isSuccessful: Boolean, code: Int, headers: String,
        segments: List<String>, message: String, responseUrl: String
    )
}
