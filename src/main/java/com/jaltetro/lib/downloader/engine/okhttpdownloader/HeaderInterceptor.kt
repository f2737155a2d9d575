/*
 * Rewrites every outgoing request so it carries a client_name header of OkHttpDownloadEngine next
 * to the headers it already had.
 */
package com.jaltetro.lib.downloader.engine.okhttpdownloader

import android.util.ArrayMap
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        // Headers are copied into a map keyed by name, so a name that appears more than once keeps
        // only its last value. Setting client_name afterwards replaces any value the request
        // already had for it.
        val headers = ArrayMap<String, String>()
        originalRequest.headers.let {
            for (i in 0 until it.size) {
                val key = it.name(i)
                val value = it.value(i)
                headers[key] = value
            }
        }
        headers["client_name"] = "OkHttpDownloadEngine"
        return chain.proceed(chain.request().newBuilder().headers(headers.toHeaders()).build())
    }
}
