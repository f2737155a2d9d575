/*
 * Lets each request proceed unchanged, then rebuilds the response with its body wrapped in
 * DownloadResponseBody so that reads report progress to the listener; a null body stays null.
 */
package com.braronix.commonsdk.http.download

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class DownloadInterceptor(var downloadListener: DownloadListener) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        return response.newBuilder()
            .body(response.body?.let { DownloadResponseBody(it, downloadListener) })
            .build()
    }
}
