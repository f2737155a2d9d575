package com.braronix.JalteTro.jojo_teenage_plug.network.data

/**
 * - @param responseStatusCode（HTTP状态码）
 * - @param responseBody（HTTP 响应体）
 * - @param responseHeaders（HTTP 响应头信息）
 * - @param responseErrorCode（错误码）
 * - @param responseErrorMsg（错误原因）
 */
data class NativeResponseData(
    val responseStatusCode: Int?,
    val responseBody: String?,
    val responseHeaders: String?,
    val responseErrorCode: Int?,
    val responseErrorMsg: String?,
)
