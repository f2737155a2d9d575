/*
 * Default FormatPrinter: each call writes one Log.d entry under the tag HttpLog. Requests start
 * with "-->" and responses with "<--". Each entry holds the method or code, the URL, the headers
 * and, where readable, the body.
 */
package cn.ralneza.jaltetro.android.base.network.log

import android.util.Log

import okhttp3.MediaType
import okhttp3.Request

/**
 * 以 logcat 输出请求与响应（tag：HttpLog）。
 */
class DefaultFormatPrinter : FormatPrinter {

    override fun printJsonRequest(request: Request, bodyString: String) {
        Log.d(TAG, "--> ${request.method} ${request.url}\n${request.headers}\n$bodyString")
    }

    override fun printFileRequest(request: Request) {
        Log.d(TAG, "--> ${request.method} ${request.url}\n${request.headers}")
    }

    override fun printJsonResponse(
        chainMs: Long, isSuccessful: Boolean, code: Int, headers: String, contentType: MediaType?,
        bodyString: String?, segments: List<String>, message: String, responseUrl: String
    ) {
        // isSuccessful, contentType and segments are not printed here, and a null body prints as
        // "null".
        Log.d(TAG, "<-- $code $message $responseUrl (${chainMs}ms)\n$headers\n$bodyString")
    }

    override fun printFileResponse(
        chainMs: Long, isSuccessful: Boolean, code: Int, headers: String,
        segments: List<String>, message: String, responseUrl: String
    ) {
        // Same layout as the JSON response, without a body.
        Log.d(TAG, "<-- $code $message $responseUrl (${chainMs}ms)\n$headers")
    }

    companion object {
        private const val TAG = "HttpLog"
    }
}
