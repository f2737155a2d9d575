/*
 * Gathers the method, path, query parameters, headers and body through chainable setters. build()
 * then joins them with the scheme and host of the environment's base API URL to produce an OkHttp
 * Request.
 */
package com.solbeno.box.book.common.retrofit.network

import android.net.Uri

import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher

import com.solbeno.box.book.common.retrofit.RetrofitUtil

import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody

class RequestBuilder {

    /**
     * Parsed lazily, at the first build() of each builder. Only the scheme and host are used, so
     * any port or path in baseApiUrl is dropped and the scheme's default port applies.
     */
    private val baseUri: Uri by lazy {
        val baseUrl = EnvironmentSwitcher.instance().baseApiUrl()
        Uri.parse(baseUrl)
    }

    private var method: String = "GET"

    private var body: RequestBody? = null

    /**
     * path() must be called before build(); otherwise reading this lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var path: String

    /**
     * Setting the same key twice keeps only the last value, so a query parameter cannot repeat.
     */
    private val params: MutableMap<String, String> = mutableMapOf()

    private val headers: MutableMap<String, String> = mutableMapOf()

    fun method(method: String): RequestBuilder = apply {
        this.method = method
    }

    fun path(path: String): RequestBuilder = apply {
        this.path = path
    }

    fun param(key: String, value: String): RequestBuilder = apply {
        this.params[key] = value
    }

    fun body(body: RequestBody): RequestBuilder = apply {
        this.body = body
    }

    fun header(key: String, value: String): RequestBuilder = apply {
        this.headers[key] = value
    }

    fun jsonBody(json: String): RequestBuilder = apply {
        body(with(RetrofitUtil) { json.toRequestBody() })
    }

    /**
     * Pairs keep their order, and duplicate keys are all added to the form.
     */
    fun formBody(vararg pairs: Pair<String, String>): RequestBuilder = apply {
        body(FormBody.Builder().apply {
            pairs.forEach { (key, value) ->
                add(key, value)
            }
        }.build())
    }

    fun get() = method("GET")

    fun post() = method("POST")

    fun put() = method("PUT")

    fun delete() = method("DELETE")

    /**
     * Throws a RuntimeException when the base URL parses without a scheme or host.
     */
    fun build(): Request {
        val scheme = baseUri.scheme
        val host = baseUri.host
        if (scheme == null || host == null) {
            throw RuntimeException("baseUrl 不规范")
        }

        val url = HttpUrl.Builder().scheme(scheme)
            .host(host)
            .addPathSegments(path.trimStart('/'))
            .apply {
                params.forEach { (key, value) ->
                    addQueryParameter(key, value)
                }
            }
            .build()

        val request = Request.Builder().url(url).apply {
            // OkHttp requires a body for POST and PUT, so they fall back to an empty form body.
            // GET ignores any body that was set, while DELETE and other methods pass the body
            // through, possibly null.
            when (method) {
                "GET" -> get()
                "POST" -> post(body ?: FormBody.Builder().build())
                "PUT" -> put(body ?: FormBody.Builder().build())
                "DELETE" -> delete(body)
                else -> method(method, body)
            }
            // addHeader appends, but since headers is a map, each name still gets at most one
            // value.
            headers.forEach {
                addHeader(it.key, it.value)
            }
        }.build()
        return request
    }
}
