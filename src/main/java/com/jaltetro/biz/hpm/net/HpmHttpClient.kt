/*
 * Asks the package service for the package list with a GET request and never throws. The query
 * carries app, version, environment, platform and channel, and the product key and secret go in a
 * header through the shared client. A bad host, an HTTP failure or an exception each produce a
 * wrapper whose status is not 200.
 */
package com.jaltetro.biz.hpm.net

import com.blankj.utilcode.util.GsonUtils
import com.jaltetro.lib.net.createOkHttpClient
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import timber.log.Timber

/** Asks the package service which offline packages this app version should hold. */
object HpmHttpClient {
    private const val PATH = "/api/hpm/packages/info"

    fun packagesInfo(
        host: String, productKey: String, productSecret: String, appId: String,
        appVersion: String, env: String, platform: String, channel: String
    ): PackagesInfoWrapper {
        val url = (host.trimEnd('/') + PATH).toHttpUrlOrNull()?.newBuilder()
            ?.addQueryParameter("appId", appId)
            ?.addQueryParameter("appVersion", appVersion)
            ?.addQueryParameter("env", env)
            ?.addQueryParameter("platform", platform)
            ?.addQueryParameter("channel", channel)
            ?.build() ?: return PackagesInfoWrapper(message = "bad host $host")
        val header = HpmHttpHeader(mutableMapOf("productKey" to productKey, "productSecret" to productSecret))
        // The shared network library's client adds the common headers and the header's globals.
        val request = Request.Builder().url(url).build()
        return try {
            createOkHttpClient(header).newCall(request).execute().use { response ->
                val body = response.body?.string()
                if (!response.isSuccessful || body.isNullOrEmpty()) {
                    // On a non-2xx response the HTTP code becomes the status.
                    PackagesInfoWrapper(response.code, message = response.message)
                } else {
                    GsonUtils.fromJson(body, PackagesInfoWrapper::class.java)
                }
            }
        } catch (e: Exception) {
            // Network and parsing errors are logged and returned with the default status -1.
            Timber.e(e)
            PackagesInfoWrapper(message = e.message)
        }
    }
}
