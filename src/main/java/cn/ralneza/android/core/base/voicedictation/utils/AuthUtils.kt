/*
 * Builds an HMAC-SHA256 signed authorization value: generateAuthorization signs the host, a fresh
 * GMT date and the request line of the configured address with appSecret, then wraps the Base64
 * signature with appKey. The scheme helpers switch between ws and http forms so java.net.URL can
 * parse WebSocket addresses.
 */
package cn.ralneza.android.core.base.voicedictation.utils

import android.util.Base64

import cn.ralneza.android.core.base.voicedictation.bean.auth.AuthConfig

import java.net.URL
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object AuthUtils {

    private val charset = Charset.forName("UTF-8")

    internal fun generateDate(): String {

        // Locale.US keeps English day and month names whatever the device locale, and a new
        // formatter per call means callers share no formatter state.
        val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)

        format.timeZone = TimeZone.getTimeZone("GMT")

        return format.format(Date())

    }

    @Throws(Exception::class)
    private fun generateSha(authConfig: AuthConfig): String {
        val api = authConfig.api
        val appSecret = authConfig.appSecret
        val httpApi = covertWs2Http(api)
        val url = URL(httpApi)
        val date = generateDate()
        // url.path excludes the query string, and the lines are joined with a bare newline.
        val sb = StringBuilder()
            .append("host: ").append(url.host).append("\n")
            .append("date: ").append(date).append("\n")
            .append("GET ").append(url.path).append(" HTTP/1.1")
        val mac = Mac.getInstance("hmacsha256")
        val spec = SecretKeySpec(appSecret.toByteArray(charset), "hmacsha256")
        mac.init(spec)

        val hexDigits = mac.doFinal(sb.toString().toByteArray(charset))
        return toBase64(hexDigits)
    }

    internal fun generateAuthorization(authConfig: AuthConfig): String {

        val sha = generateSha(authConfig)

        return "api_key=\"${authConfig.appKey}\", algorithm=\"hmac-sha256\", "
                .plus("headers=\"host date request-line\", signature=\"$sha\"")

    }

    internal fun toBase64(authorization: String): String {
        val byteArray = authorization.toByteArray(charset)
        return toBase64(byteArray)
    }

    private fun toBase64(byteArray: ByteArray): String {
        // NO_WRAP omits line breaks, so the value stays on one line.
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }

    /**
     * Only the scheme is replaced; a "ws" in the host or path stays as it is.
     */
    internal fun covertWs2Http(origin: String) = if (origin.startsWith("ws")) "http" + origin.substring(2) else origin

    internal fun covertHttp2Ws(origin: String) = origin.replace("https", "wss").replace("http", "ws")

}
