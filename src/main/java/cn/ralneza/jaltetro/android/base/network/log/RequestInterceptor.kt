/*
 * Logging interceptor: it prints the request before it is sent and the response after it comes
 * back, each only when printLogLevel allows. Readable bodies go to the printer's JSON methods, the
 * rest to its file methods.
 */
package cn.ralneza.jaltetro.android.base.network.log

import cn.ralneza.jaltetro.android.base.network.ktx.isParseable

import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

import okio.Buffer

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 调试用网络日志：按 [printLogLevel] 由 [mPrinter] 打印请求与响应（响应体只读副本，不消费原响应）。
 */
class RequestInterceptor : Interceptor {

    /**
     * NONE by default, so nothing is logged until a level is set.
     */
    var printLogLevel: LogLevel = LogLevel.NONE

    /**
     * Replaceable printer; DefaultFormatPrinter writes to logcat.
     */
    var mPrinter: FormatPrinter = DefaultFormatPrinter()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val logRequest = printLogLevel == LogLevel.ALL || printLogLevel == LogLevel.REQUEST
        if (logRequest) {
            val body = request.body
            if (body != null && body.contentType().isParseable()) {
                val buffer = Buffer()
                // Writes the request body into a separate buffer so its text can be printed.
                body.writeTo(buffer)
                // Uses the charset from the content type, else UTF-8.
                mPrinter.printJsonRequest(request, buffer.readString(body.contentType()?.charset() ?: Charsets.UTF_8))
            } else {
                mPrinter.printFileRequest(request)
            }
        }
        // The time covers chain.proceed, which includes any later interceptors and the network.
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val chainMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        val logResponse = printLogLevel == LogLevel.ALL || printLogLevel == LogLevel.RESPONSE
        if (logResponse) {
            val body = response.body
            // Path segments come from the original request, while the URL below comes from the
            // request that produced the response.
            val segments = request.url.encodedPathSegments
            val url = response.request.url.toString()
            if (body != null && body.contentType().isParseable()) {
                val source = body.source()
                // Buffers the whole response body in memory.
                source.request(Long.MAX_VALUE)
                val charset: Charset = body.contentType()?.charset() ?: Charsets.UTF_8
                // Reads a clone of the buffer, so the caller still gets the full unread body.
                val text = source.buffer.clone().readString(charset)
                mPrinter.printJsonResponse(
                    chainMs, response.isSuccessful, response.code, response.headers.toString(),
                    body.contentType(), text, segments, response.message, url
                )
            } else {
                mPrinter.printFileResponse(
                    chainMs, response.isSuccessful, response.code, response.headers.toString(),
                    segments, response.message, url
                )
            }
        }
        return response
    }
}
