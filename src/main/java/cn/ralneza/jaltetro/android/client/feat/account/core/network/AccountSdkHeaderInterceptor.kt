/*
 * Rebuilds each outgoing OkHttp request with extra account headers. It copies the request's
 * headers into a map and adds the SDK version header if it is absent. When the core config enables
 * it, it also adds a risk version header with value "1". Headers that are already present are
 * never overwritten.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import android.util.ArrayMap
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Response

private const val ACCOUNT_SDK_VERSION = "TM-UserAgent-accountSDKVersion"
private const val ACCOUNT_RISK_VERSION = "X-LoginRadar-Version"

class AccountSdkHeaderInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val oldHeaders = request.headers
        // ArrayMap keys are unique, so a header name that appears several times keeps only its
        // last value.
        val headers = ArrayMap<String, String>()
        for (pair in oldHeaders) {
            headers[pair.first] = pair.second
        }
        val versionName = "3.8.3"
        if (!headers.containsKey(ACCOUNT_SDK_VERSION)) { //如果没有这个key则添加
            // Removes a "-SNAPSHOT" suffix if there is one; "3.8.3" has none, so it is sent as is.
            headers[ACCOUNT_SDK_VERSION] = versionName.replace("-SNAPSHOT", "")
        }
        if(AccountCoreManager.me.getCoreConfig().enableRiskHeader && !headers.containsKey(ACCOUNT_RISK_VERSION)){
            //添加风控版本头
            headers[ACCOUNT_RISK_VERSION] = "1"
        }
        return chain.proceed(chain.request().newBuilder().headers(headers.toHeaders()).build())
    }

}
