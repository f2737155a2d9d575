/*
 * In debug builds, adds the stored gray lane key, with its first rule's value, as a header on each
 * outgoing request. In release builds, or when the key or rules are missing or empty, the request
 * passes through unchanged.
 */
package cn.ralneza.jaltetro.android.common.environment

import android.util.ArrayMap
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher
import com.blankj.utilcode.util.AppUtils
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Response

class GrayHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return generateNewHeader(chain)?.let { header->
            chain.proceed(chain.request().newBuilder().headers(header.toHeaders()).build())
        } ?: chain.proceed(chain.request())
    }
    private fun  generateNewHeader(chain: Interceptor.Chain): ArrayMap<String,String>?{
        if(!AppUtils.isAppDebug()) return null
        val request = chain.request()
        val grayInfo = EnvironmentSwitcher.instance().grayInfo() ?: return null
        val key = grayInfo.key ?: return null
        val value = grayInfo.grayLaneRuleList?.takeIf { it.isNotEmpty() }?.first()?.value ?: return null
        val arrayMap = ArrayMap<String,String>()
        // Existing headers are copied by name into the map, so a name repeated in the request
        // keeps only its last value.
        if(request.headers.size > 0){
            request.headers.size.apply {
                for(i in 0 until this){
                    val key = request.headers.name(i)
                    val value = request.headers.value(i)
                    arrayMap[key] = value
                }
            }
        }
        // Put last so it replaces an existing header of exactly the same name.
        arrayMap[key] = value
        return arrayMap
    }
}
