/*
 * Sends a file straight to object storage over OkHttp, either as a multipart POST or as a PUT to a
 * pre-signed URL. Both uploaders build their client once in DirectUploader and run each request
 * synchronously. upload wraps the work in Observable.fromCallable, so nothing is sent until
 * subscription, and a thrown UploadException reaches the subscriber as onError.
 */
package cn.ralneza.jaltetro.android.base.uploader.engine

import cn.ralneza.jaltetro.android.base.uploader.ProgressCallBack
import cn.ralneza.jaltetro.android.base.uploader.exception.UploadException
import cn.ralneza.jaltetro.android.base.uploader.network.ProgressRequestBody

import io.reactivex.Observable

import java.io.File
import java.net.URLConnection
import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Response

/**
 * 直传对象存储的公共部分：可选的整体超时，非 2xx 视为失败。
 */
internal abstract class DirectUploader(timeoutMilliseconds: Long?, okHttpClient: OkHttpClient) {

    /**
     * With a timeout, newBuilder derives a client that shares the given client's pool and
     * dispatcher, and callTimeout bounds the whole call, body upload included. With null, the
     * given client is used unchanged.
     */
    private val client: OkHttpClient = timeoutMilliseconds?.let {
        okHttpClient.newBuilder().callTimeout(it, TimeUnit.MILLISECONDS).build()
    } ?: okHttpClient

    /**
     * Blocks the calling thread. The body is read fully before the status check, so the raw
     * response is consumed either way. The check must come first because Retrofit's
     * Response.success rejects a raw response that is not successful.
     */
    protected fun execute(request: Request): Response<ResponseBody> {
        val raw = client.newCall(request).execute()
        val body = raw.body
        // No body gives an empty array, so the wrapped response always has a body.
        val bytes = body?.bytes() ?: ByteArray(0)
        if (!raw.isSuccessful) {
            throw UploadException("upload fail, code=${raw.code}, url=${request.url}")
        }
        return Response.success(bytes.toResponseBody(body?.contentType()), raw)
    }
}

/**
 * 表单（multipart）上传：[textField] 为表单字段，文件放在 [fileFieldName] 字段。
 */
internal class DirectFormUploader(timeoutMilliseconds: Long?, okHttpClient: OkHttpClient) :
    DirectUploader(timeoutMilliseconds, okHttpClient) {

    fun upload(
        file: File,
        url: String,
        progressCallBack: ProgressCallBack,
        textField: Map<String, String>?,
        fileFieldName: String,
        headerField: Map<String, String>?
    ): Observable<Response<ResponseBody>> = Observable.fromCallable {
        // The type is guessed from the file name, e.g. "a.png" gives image/png; an unknown
        // extension falls back to application/octet-stream.
        val mediaType = (URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream").toMediaTypeOrNull()
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            // Text fields are written before the file part.
            textField?.forEach { (key, value) -> addFormDataPart(key, value) }
            addFormDataPart(fileFieldName, file.name, file.asRequestBody(mediaType))
        }.build()
        // The whole multipart body is wrapped, so the reported progress counts boundaries and text
        // fields as well as file bytes. header() replaces any earlier value with the same name.
        val request = Request.Builder().url(url)
            .post(ProgressRequestBody(multipart, progressCallBack))
            .apply { headerField?.forEach { (key, value) -> header(key, value) } }
            .build()
        execute(request)
    }
}

/**
 * 预签名地址 PUT 上传，请求体为文件本身。
 */
internal class DirectPutUploader(timeoutMilliseconds: Long?, okHttpClient: OkHttpClient) :
    DirectUploader(timeoutMilliseconds, okHttpClient) {

    fun upload(
        file: File,
        url: String,
        progressCallBack: ProgressCallBack,
        contentType: String,
        headerField: Map<String, String>?
    ): Observable<Response<ResponseBody>> = Observable.fromCallable {
        // The body is the raw file. If contentType does not parse, toMediaTypeOrNull gives null
        // and the body adds no content type of its own.
        val request = Request.Builder().url(url)
            .put(ProgressRequestBody(file.asRequestBody(contentType.toMediaTypeOrNull()), progressCallBack))
            .apply { headerField?.forEach { (key, value) -> header(key, value) } }
            .build()
        execute(request)
    }
}
