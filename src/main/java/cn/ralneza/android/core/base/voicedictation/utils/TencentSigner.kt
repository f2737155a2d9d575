/*
 * Builds a TC3-HMAC-SHA256 Authorization header value for a request to the asr service.
 * generateSignature runs the steps in a fixed order: sorted headers, canonical request, string to
 * sign, a chained HMAC key, then the header text. The object keeps no state between calls; each
 * step takes the same timestamp and recomputes its UTC date from it. Any exception thrown along
 * the way becomes a VoiceDictationException with code 230304.
 */
package cn.ralneza.android.core.base.voicedictation.utils

import cn.ralneza.android.core.base.voicedictation.bean.exception.VoiceDictationException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SortedMap
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * 腾讯云 TC3-HMAC-SHA256 签名工具
 */
object TencentSigner {

    /**
     * Used twice: as the first line of the string to sign and as the prefix of the Authorization
     * header.
     */
    private const val ALGORITHM = "TC3-HMAC-SHA256"
    /**
     * Default scope service; the same value must reach the string to sign, the key chain and the
     * credential scope, or the signature will not verify.
     */
    private const val SERVICE = "asr"

    /**
     * 生成请求签名
     * @param secretId SecretId
     * @param secretKey SecretKey
     * @param host 请求的Host
     * @param requestBody 请求体字符串
     * @param timestamp 请求的时间戳（秒）
     * @param fullUrl 完整URL，用于提取query参数（仅GET请求需要）
     * @param httpMethod HTTP方法，默认POST
     * @param service 服务名称，默认asr
     * @return 签名字符串（Authorization头）
     */
    fun generateSignature(
        secretId: String,
        secretKey: String,
        host: String,
        contentType: String,
        requestBody: String,
        timestamp: Long,
        fullUrl: String = "",
        httpMethod: String = "POST",
        service: String = SERVICE
    ): String {

        try {
            // 1. 构建请求头
            val headers = buildHeaders(host, contentType)

            // 2. 构建规范请求
            val canonicalRequest = buildCanonicalRequest(httpMethod, headers, requestBody, fullUrl)

            // 3. 构建待签名字符串
            val stringToSign = buildStringToSign(service, canonicalRequest, timestamp)

            // 4. 计算签名
            val signature = calculateSignature(secretKey, stringToSign, timestamp, service)

            // 5. 构建Authorization头
            return buildAuthorization(secretId, signature, timestamp, headers, service)
        }catch (e: Exception) {
            // The message embeds the caught exception's toString(), and every failure shares the
            // code 230304.
            throw VoiceDictationException(230304, "签名失败:$e")
        }
    }

    /**
     * 构建请求头（自动按键排序）
     */
    private fun buildHeaders(host: String, contentType: String): SortedMap<String, String> {
        // sortedMapOf orders keys naturally, so "content-type" always precedes "host"; the header
        // lines and SignedHeaders both rely on that order.
        return sortedMapOf(
            "content-type" to contentType,
            "host" to host
        )
    }

    /**
     * 构建规范请求
     * @param httpMethod HTTP方法
     * @param headers 已排序的请求头
     * @param requestPayload 请求体
     * @param fullUrl 完整URL（用于提取query，仅GET请求需要）
     * @return 规范请求字符串
     */
    private fun buildCanonicalRequest(
        httpMethod: String,
        headers: SortedMap<String, String>,
        requestPayload: String,
        fullUrl: String = ""
    ): String {
        // 处理GET请求的query参数
        val canonicalQueryString = if (httpMethod.uppercase() == "GET") {
            // Only GET signs a query string; any other method leaves this line empty.
            buildCanonicalQueryString(fullUrl)
        } else ""

        // 构建请求头部分
        val headersBuilder = StringBuilder()
        val signedHeadersBuilder = StringBuilder()
        headers.forEach { (key, value) ->
            val normalizedKey = key.trim().lowercase()
            val normalizedValue = value.trim().lowercase()
            // Each header line ends with a newline, and the template adds one more, so a blank
            // line separates the headers from the signed-header list.
            headersBuilder.append("$normalizedKey:$normalizedValue\n")
            // Separators go only between names, giving "content-type;host" with no leading
            // semicolon.
            if (signedHeadersBuilder.isNotEmpty()) {
                signedHeadersBuilder.append(";")
            }
            signedHeadersBuilder.append(normalizedKey)
        }

        // 计算请求体哈希
        val hashedRequestPayload = sha256Hex(
            if (httpMethod.uppercase() == "GET") "" else requestPayload
        )

        // 规范请求格式
        return "$httpMethod\n/\n$canonicalQueryString\n$headersBuilder\n$signedHeadersBuilder\n$hashedRequestPayload"
    }

    /**
     * 构建规范查询字符串（仅在需要query参数时使用）
     * @param fullUrl 完整URL
     * @return 规范查询字符串（URL编码）
     */
    private fun buildCanonicalQueryString(fullUrl: String): String {
        // A blank URL, a URL without "?" and an empty query all yield "".
        if (fullUrl.trim().isEmpty()) return ""

        // 提取query参数
        val queryStart = fullUrl.indexOf("?")
        if (queryStart == -1) return ""

        // Each key and value after the first "?" is encoded on its own, so "&" and "=" stay
        // as separators.
        val queryString = fullUrl.substringAfter("?")
        if (queryString.trim().isEmpty()) return ""

        // 对每个参数名和参数值分别进行URL编码
        return queryString.split("&").joinToString("&") { param ->
            param.split("=", limit = 2).joinToString("=") {
                // URLEncoder writes spaces as "+", so they are rewritten: "a b" becomes "a+b" and
                // then "a%20b".
                URLEncoder.encode(it, StandardCharsets.UTF_8.name()).replace("+", "%20")
            }
        }
    }

    /**
     * 构建待签名字符串
     */
    private fun buildStringToSign(
        service: String,
        canonicalRequest: String,
        timestamp: Long
    ): String {
        val date = getDate(timestamp)
        val scope = "$date/$service/tc3_request"

        // Four newline-separated lines: algorithm, timestamp in seconds, scope such as
        // "1970-01-02/asr/tc3_request", and the hex SHA-256 of the canonical request.
        return "${ALGORITHM}\n${timestamp}\n$scope\n${sha256Hex(canonicalRequest)}"
    }

    /**
     * 计算签名
     */
    private fun calculateSignature(
        secretKey: String,
        stringToSign: String,
        timestamp: Long,
        service: String
    ): String {
        val date = getDate(timestamp)

        // 生成密钥
        val secretDate = hmacSha256("TC3${secretKey}".toByteArray(StandardCharsets.UTF_8), date)
        val secretService = hmacSha256(secretDate, service)
        // Each HMAC output is the key for the next step (date, then service, then "tc3_request"),
        // so reordering these calls changes the signature.
        val secretSigning = hmacSha256(secretService, "tc3_request")

        // 计算最终签名
        return bytesToHex(hmacSha256(secretSigning, stringToSign))
    }

    /**
     * 构建 Authorization 头
     */
    private fun buildAuthorization(
        secretId: String,
        signature: String,
        timestamp: Long,
        headers: SortedMap<String, String>,
        service: String
    ): String {
        val date = getDate(timestamp)
        val credentialScope = "$date/$service/tc3_request"
        // Keys are joined raw here, which matches the trimmed lowercase names in the canonical
        // request only because buildHeaders already supplies lowercase keys.
        val signedHeaders = headers.keys.joinToString(";")

        return "$ALGORITHM Credential=$secretId/$credentialScope, " +
                "SignedHeaders=$signedHeaders, " +
                "Signature=$signature"
    }

    /**
     * 将时间戳转化为日期
     */
    private fun getDate(timestamp: Long): String {
        // A new formatter is created on every call, so callers share no formatter state.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // Seconds become milliseconds for Date; timestamp 86400 gives 86400000 ms, which formats
        // as "1970-01-02" in UTC whatever the device's time zone.
        return dateFormat.format(Date(timestamp * 1000))
    }

    /**
     * SHA256哈希计算
     */
    private fun sha256Hex(data: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = digest.digest(data.toByteArray(StandardCharsets.UTF_8))
        return bytesToHex(bytes)
    }

    /**
     * HMAC-SHA256计算
     */
    private fun hmacSha256(key: ByteArray, data: String): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        // The data is encoded as UTF-8 before the MAC, matching the encoding that sha256Hex uses.
        return mac.doFinal(data.toByteArray(StandardCharsets.UTF_8))
    }

    /**
     * 字节数组转十六进制字符串
     */
    private fun bytesToHex(bytes: ByteArray): String {
        // "%02x" pads each byte to two lowercase hex digits (10 gives "0a", -1 gives "ff"), so a
        // 32-byte digest becomes 64 characters.
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
