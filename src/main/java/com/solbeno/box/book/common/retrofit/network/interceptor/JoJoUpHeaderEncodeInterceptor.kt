/*
 * When network encoding is enabled and the host qualifies, every request header is rebuilt.
 * Headers named in an asset-based mapping are Base64-encoded and packed as "newKey:value" text
 * into the header named by NetworkEncodeUtil.headerUAKey, while other headers are kept as they
 * are. It also asks for "jz" encoding, the value the body decode interceptor inflates, and moves a
 * user token into a Bearer Authorization header. The mapping asset is re-read on every encoded
 * request.
 */
package com.solbeno.box.book.common.retrofit.network.interceptor

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.reflect.TypeToken
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import com.solbeno.box.book.common.utils.NetworkEncodeUtil
import java.util.Locale
import kotlin.collections.emptyMap
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Response

class JoJoUpHeaderEncodeInterceptor : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        if (CommonConfigStorage.isNetworkEncode && NetworkEncodeUtil.checkNeedEncode(url.host)) {
            val headerMap = mutableMapOf<String, String>()
            // 将key替换为替换表中的值
            val encodeList = mutableListOf<Pair<String, String>>()
            val mapping = getHeaderMapping()
            request.headers.forEach {
                val key = it.first
                val value = it.second
                // Mapping keys and header names are both lower-cased with the default locale, so
                // matching ignores the case of header names.
                val newKey = mapping[key.lowercase(Locale.getDefault())]
                if (!newKey.isNullOrEmpty()) {
                    val encodeValue = with(NetworkEncodeUtil) { value.toBase64() }
                    if (encodeValue != null) {
                        encodeList.add(newKey to encodeValue)
                    }
                } else {
                    headerMap[key] = value
                }
            }
            // Pairs are grouped five at a time. With 7 pairs, i takes the values 0 and 5, giving
            // sublists 0..5 and 5..7. With no pairs the range is 0..-1 and the loop does not run.
            for (i in 0..encodeList.size - 1 step 5) {
                //对每个 key  value  "," 处理
                val taskEncodeList = encodeList.subList(
                    i,
                    if (i + 5 > encodeList.size) encodeList.size else i + 5
                )
                val encodeStr = taskEncodeList.map {
                    "${it.first}:${it.second}"
                }.joinToString(", ")
                headerMap[NetworkEncodeUtil.headerUAKey] = encodeStr
            }
            headerMap["x-wrap-ver"] = "w1"
            headerMap["accept-encoding"] = "jz"
            // 登录token 替换为标准参数
            val token = headerMap["TM-UserAgent-appUserAuthToken"]
            if (!token.isNullOrEmpty()) {
                headerMap.remove("TM-UserAgent-appUserAuthToken")
                headerMap["Authorization"] = "Bearer $token"
            }

            return chain.proceed(
                chain.request()
                    .newBuilder()
                    .headers(headerMap.toHeaders())
                    .build()
            )
        }
        return chain.proceed(request)
    }

    private fun getHeaderMapping(): Map<String, String> {
        val mappingJson = ResourceUtils.readAssets2String("header_mapping.json")
        return try {
            val mapping: Map<String, String> =
                GsonUtils.fromJson(mappingJson, object : TypeToken<Map<String, String>>() {}.type)
            mapping.mapKeys { it.key.lowercase(Locale.getDefault()) }
        } catch (e: Exception) {
            emptyMap()
        }
    }
}
