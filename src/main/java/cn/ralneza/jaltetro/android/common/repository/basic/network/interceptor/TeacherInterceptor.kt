/*
 * Rewrites requests for the teacher channel. Every request gets TM-UserAgent-appChannel forced to
 * ralneza_teacher. getNewVersion calls under RalnezaCommonServices are also redirected to the
 * global API host. All other parts of the request stay as they were.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network.interceptor

import android.net.Uri
import android.util.ArrayMap

import cn.ralneza.jaltetro.android.common.environment.ReleaseEnvironmentSwitcher

import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TeacherInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val headers = getTeacherChannelHeader(request)
        val url = getNewUrl(request)
        return chain.proceed(
            request
                .newBuilder()
                .headers(headers)
                .url(url)
                .build()
        )
    }

    private fun getTeacherChannelHeader(request: Request): Headers {
        val headerMap:MutableMap<String, String>  = ArrayMap()
        // Headers are copied into a map keyed by name, so for a repeated name only its last value
        // survives.
        if (request.headers.size > 0) {
            for (i in 0 until request.headers.size) {
                headerMap[request.headers.name(i)] = request.headers.value(i)
            }
        }

        headerMap["TM-UserAgent-appChannel"] = "ralneza_teacher"
        return headerMap.toHeaders()
    }

    // Routes the getNewVersion call of RalnezaCommonServices to the global API host
    private fun getNewUrl(request: Request): HttpUrl {
        val pathSegments = request.url.pathSegments
        // Both segments must be present; `or` on the negations returns the original URL when
        // either is missing.
        if (!pathSegments.contains("getNewVersion") or !pathSegments.contains("RalnezaCommonServices")) {
            return request.url
        }
        // Only the host is swapped, keeping scheme, port and path; if the global URL has no
        // parseable host, the original URL is kept.
        val url = Uri.parse(ReleaseEnvironmentSwitcher.globalApiUrl()).host ?: return request.url
        return request.url.newBuilder()
            .host(url)
            .build()
    }
}
