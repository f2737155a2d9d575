/*
 * Helpers used by the token interceptors to decide whether a response body is worth reading and to
 * turn it into a BaseResponse without consuming the stream that later readers still need.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network.utils

import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.util.Locale
import okhttp3.Request
import okhttp3.Response

/**
 * 响应解析工具类
 * 职责：处理网络响应的解析逻辑
 */
object ResponseParseUtils {
    /**
     * 检查响应是否为可解析的 JSON
     *
     */
    fun isParsableJsonResponse(request: Request, response: Response): Boolean {
        // Only 200 responses to non-HEAD requests qualify; the media subtype just has to contain
        // json, so application/problem+json (subtype problem+json) counts while text/plain does
        // not.
        if (response.code  != HttpURLConnection.HTTP_OK) return false
        if (request.method ==  "HEAD") return false
        val contentType = response.body?.contentType()?.subtype?.lowercase(Locale.ROOT)
        return contentType?.contains("json", ignoreCase = true) == true
    }

    fun parseBaseResponse(response: Response): BaseResponse<*>? {
        val responseBody = response.body ?: return null

        var baseResponse: BaseResponse<*>? = null

        // 读取响应体（不消费原始数据）
        val bodyString = try {
            with(responseBody.source()) {
                // Pulls the entire body into the source's buffer in memory; reading a clone of
                // that buffer leaves the original bytes in place for the next reader.
                request(Long.MAX_VALUE)
                val buffer = buffer
                // The charset from Content-Type is used when present, otherwise UTF-8.
                val charset = responseBody.contentType()?.charset(
                    java.nio.charset.StandardCharsets.UTF_8
                ) ?: java.nio.charset.StandardCharsets.UTF_8
                buffer.clone().readString(charset)
            }
        } catch (e: Exception) {
            // Read failures yield null instead of propagating, and both interceptors treat null as
            // a response without a token error.
            return null
        }

        if (bodyString.isEmpty()) return null

        //解析body成base类
        try {
            // Malformed JSON is only logged, leaving the result null.
            baseResponse = Gson().fromJson(bodyString, BaseResponse::class.java)
        }catch (e: Exception) {
            AccountLogger.i(":token拦截处理", "解析异常 ${e.message}")
        }
        return baseResponse
    }
}
