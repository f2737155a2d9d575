/*
 * Lets the WebView's resource requests be fetched by this class's own OkHttp client, which keeps
 * cookies in shared preferences across restarts. intercept copies the request headers, runs the
 * call on the calling thread, and turns the reply into a WebResourceResponse with a MIME type and
 * charset taken from the response. Any exception makes it return null.
 */
package cn.ralneza.jaltetro.android.client.feat.webview.pkg.utils

import android.webkit.WebResourceResponse
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

class WebViewRequestInterceptor {

    private val okHttpClient: OkHttpClient

    init {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Full request and response bodies are logged only in debug builds.
        loggingInterceptor.level = if (AppUtils.isAppDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        val clientBuilder = OkHttpClient.Builder()
        clientBuilder
            .addInterceptor(loggingInterceptor)
            .cookieJar(
                PersistentCookieJar(
                    SetCookieCache(),
                    SharedPrefsCookiePersistor(Utils.getApp())
                )
            )

        okHttpClient = clientBuilder.build()
    }

    /**
     * Blocking call: it waits on the network on whatever thread invokes it.
     */
    fun intercept(url: String, headers: Map<String, String>): WebResourceResponse? = try {
        val builder = Request.Builder().url(url.trim())
        headers.forEach { entry ->
            val value = headers[entry.key] ?: return@forEach
            builder.addHeader(entry.key, value)
        }
        val request = builder.build()
        val response = okHttpClient.newCall(request).execute()
        var webResourceResponse: WebResourceResponse? = null
        // This is only the top-level type (e.g. "text" for "text/html") and is used only when the
        // response has no Content-Type header.
        val mimeType = response.body?.contentType()?.type
        var encoding = response.header("Content-Type", mimeType)?.let { contentType ->
            if (contentType.lowercase(Locale.getDefault()).contains("text/html")) {
                "text/html"
            } else {
                contentType
            }
        }
        if (encoding != null && encoding.contains(";")) {
            // Only the media type is kept. Example: "application/json; charset=utf-8" becomes
            // "application/json".
            encoding = encoding.substringBefore(";").trim()
        }
        // Holds the charset name, not a status code: "application/json; charset=utf-8" gives
        // "UTF-8", and a response with no declared charset also defaults to "UTF-8".
        val statusCode = response.body?.contentType()?.charset()?.name() ?: "UTF-8"
        LogUtils.d(url, headers, encoding, statusCode)
        webResourceResponse = WebResourceResponse(encoding, statusCode, response.body?.byteStream())
        webResourceResponse
    } catch (e: Exception) {
        // Network, URL and header errors all land here and return null.
        null
    }
}
