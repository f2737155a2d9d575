/*
 * Reads DRM settings and single parameters from URL query strings. Both public methods rely on
 * parseQueryParams, which decodes each key=value pair into a map and gives an empty map on any
 * parse failure. Because of that, getDrmInfoFromUrl still returns an entity with empty fields for
 * a malformed URL. filterUrlByKey rebuilds the URL so that only one parameter is kept.
 */
package cn.ralneza.android.core.playerpartner.drm

import java.net.URI
import java.net.URLDecoder

object DrmUtil {

    // 重新构建URL，查询参数中只保留指定的键
    fun filterUrlByKey(url: String, key: String): String {
        try {
            val uri = URI(url)
            val queryParams = parseQueryParams(url)
            val value = queryParams[key] ?: return uri.toString() // 如果没有找到指定的key，返回原URL

            // 重新构建只包含需要的参数的URI
            val keepQuery = "$key=$value"
            return URI(uri.scheme, uri.authority, uri.path, keepQuery, null).toString()
        } catch (e: Exception) {
            return url // 如果URL格式错误或无法解析，返回原始URL
        }
    }

    // 解析URL查询参数到Map
    private fun parseQueryParams(url: String): Map<String, String> {
        return try {
            val uri = URI(url)
            val queryString = uri.rawQuery ?: return emptyMap()
            queryString.split("&")
                .mapNotNull { param ->
                    val keyValue = param.split("=")
                    // A pair with no '=', or with a value that itself contains '=', is dropped;
                    // for a repeated key, toMap keeps the last value.
                    if (keyValue.size == 2) decodeComponent(keyValue[0]) to decodeComponent(keyValue[1]) else null
                }
                .toMap()
        } catch (e: Exception) {
            emptyMap() // 出现异常时返回空map
        }
    }

    // Percent-decodes one query component; a literal '+' is kept as '+'
    private fun decodeComponent(s: String): String {
        // URLDecoder would turn '+' into a space, so it is escaped to %2B first.
        return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")
    }

    // 获取字段值或默认值
    private fun getFieldValue(params: Map<String, String>, field: String): String {
        return params[field] ?: ""
    }

    // 从URL中获取加密相关的配置信息
    fun getDrmInfoFromUrl(url: String): DrmInfoEntity? {
        return try {
            val params = parseQueryParams(url)
            val video_id = getFieldValue(params, "sourceId") // 视频ID
            val mid = getFieldValue(params, "mid")
            val encryption_type = getFieldValue(params, "encrypt") // 加密类型
            // Only an encrypt value of exactly "true" counts; e.g. ?sourceId=v1&mid=9&encrypt=true
            // gives is_success true and custom_state "1", and a missing mid gives "0".
            val is_success =  encryption_type.isNotEmpty() && encryption_type == "true"
            val custom_state = if (mid.isNotEmpty()) "1" else "0"
            val userIdentifier = DrmInfoEntity(
                video_id = video_id,
                mid = mid,
                is_success = is_success,
                custom_state = custom_state,
                encryption_type = encryption_type
            )
            userIdentifier
        } catch (e: Exception) {
            null // 发生异常时返回null
        }
    }
}
