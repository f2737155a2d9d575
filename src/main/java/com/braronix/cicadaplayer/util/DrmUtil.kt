/*
 * Reads DRM parameters from a stream URL's query and can cut a query down to one parameter. Both
 * paths go through parseQueryParams, which percent-decodes each key and value. A parse error
 * yields the input URL, an empty map or null instead of throwing.
 */
package com.braronix.cicadaplayer.util

import com.braronix.cicadaplayer.bean.DrmInfoBean
import java.net.URI
import java.net.URLDecoder

object DrmUtil {
    fun filterUrlByKey(url : String, key: String): String {
        try {
            val uri = URI(url)
            val queryParams = parseQueryParams(url)
            // A missing key returns the URL unchanged, with its query and fragment.
            val fieldValue = queryParams[key] ?: return uri.toString()


            // The fragment is dropped and the decoded value is quoted again, so ?a=1&mid=7#x with
            // key mid becomes ?mid=7.
            val filteredUri = URI(uri.scheme, uri.authority, uri.path, "$key=$fieldValue", null)
            return filteredUri.toString()
        } catch (e: Exception) {
            return url
        }
    }
    private fun parseQueryParams(url: String): Map<String, String> {
        try {
            val uri = URI(url)
            val query = uri.rawQuery
            val result = mutableMapOf<String,String>()
            if (query != null) {
                // Parts that do not split into exactly two pieces, such as 'flag' or 'a=b=c', are
                // skipped, and a repeated key keeps its last value.
                result.putAll(query.split("&").mapNotNull {
                    it.split("=")
                        .takeIf { it.size == 2 }
                        ?.let { decode(it[0]) to decode(it[1]) }
                })
            }
            return result
        } catch (e: Exception) {
            return emptyMap()
        }
    }
    // Percent-decodes one query component; a literal '+' is kept as '+'
    private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")
    private fun getFieldValue(params: Map<String, String>, field: String): String {
        var value = ""
        if (params[field]?.isNotEmpty() == true) {
            value = params[field].toString()
        }
        return value
    }
    fun getDrmInfoFromUrl(url : String) : DrmInfoBean? {
        try {
            val queryParams = parseQueryParams(url)
            val sourceId = getFieldValue(
                queryParams,
                "sourceId"
            )
            val midId = getFieldValue(
                queryParams,
                "mid"
            )
            val encryptValue = getFieldValue(
                queryParams,
                "encrypt"
            )
            val encryptAble = encryptValue.isNotEmpty() && encryptValue == "true"
            // Any non-empty mid sets the controller flag to "1", otherwise "0", and encryption
            // needs encrypt to be exactly "true".
            val liveController = if (midId.isNotEmpty()) "1" else "0"
            return DrmInfoBean(sourceId,midId,encryptAble,liveController,encryptValue)
        }catch (e : Exception) {
            return null
        }
    }
}
