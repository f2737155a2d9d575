/*
 * Upload result together with the storage service's response headers.
 */
package cn.ralneza.jaltetro.android.base.uploader.bean

import okhttp3.Headers

/**
 * 传输完成后的结果与存储服务的响应头。
 */
data class HttpUploadResult(val uploadResult: UploadResult, val headers: Headers) {

    /**
     * OkHttp lookup: case-insensitive, giving the last value for that name.
     */
    fun getValueHeaderWithKey(key: String): String? = headers[key]
}
