/*
 * The request proceeds down the chain first. The subclass then receives the request and the real
 * response, and the response it returns replaces the original for the interceptors above.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 在拿到响应后交给子类解析处理（如 token 失效时改写响应）
 */
abstract class BaseResponseParseIntercept : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return interceptResponse(request, chain.proceed(request))
    }

    abstract fun interceptResponse(request: Request, response: Response): Response
}
