/*
 * Rewrites the URL of outgoing requests when the network encoding flag in `CommonConfigStorage` is
 * on and `NetworkEncodeUtil` reports that the host needs encoding. In that case the path is
 * swapped for the one `NetworkEncodeUtil.getNewPath` returns, and a fresh URL is built from the
 * old scheme, host and port. The optional listener picks how the query is carried over: parameter
 * by parameter, or as the raw encoded query string. The request then continues down the chain.
 */
package com.solbeno.box.book.common.retrofit.network.interceptor

import com.solbeno.box.book.common.retrofit.listener.JoJoUpPathEncodeListener
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import com.solbeno.box.book.common.utils.NetworkEncodeUtil
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class JoJoUpPathEncodeInterceptor(private val pathEncodeListener: JoJoUpPathEncodeListener? = null) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val httpUrl = request.url
        // Both checks must pass. Otherwise the request goes on with its URL untouched.
        if (CommonConfigStorage.isNetworkEncode) {
            if (NetworkEncodeUtil.checkNeedEncode(httpUrl.host)) {
                // The leading slash is stripped before `addPathSegments` splits the new path into
                // segments on "/".
                val newPath = NetworkEncodeUtil.getNewPath(httpUrl.host, httpUrl.encodedPath)
                    .removePrefix("/")
                // A null listener makes this comparison false, so copying the raw encoded query is
                // the default.
                val newUrl = if (pathEncodeListener?.isUseNewPathEncode() == true) {
                    val urlBuilder: HttpUrl.Builder = HttpUrl.Builder()
                        .scheme(httpUrl.scheme)
                        .host(httpUrl.host)
                        .port(httpUrl.port)
                        .addPathSegments(newPath)
                    // Names and values are read decoded and re-encoded by `addQueryParameter`, and
                    // repeated names keep every value in order. For example, `?a=1&a=2` yields two
                    // `a` entries.
                    httpUrl.queryParameterNames.forEach { name ->
                        httpUrl.queryParameterValues(name).forEach { value ->
                            urlBuilder.addQueryParameter(name, value)
                        }
                    }
                    urlBuilder.build()
                } else {
                    // The port is kept here as well. Both branches
                    // drop the fragment and user info.
                    HttpUrl.Builder()
                        .encodedQuery(httpUrl.encodedQuery)
                        .scheme(httpUrl.scheme)
                        .host(httpUrl.host)
                        .port(httpUrl.port)
                        .addPathSegments(newPath)
                        .build()
                }
                // Only the URL is replaced. Method, headers and body come from the original
                // request.
                request = request.newBuilder()
                    .url(newUrl)
                    .build()
            }
        }
        return chain.proceed(request)
    }
}
