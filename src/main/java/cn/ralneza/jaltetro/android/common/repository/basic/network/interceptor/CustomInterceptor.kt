/*
 * Passes each request to NetworkClient.me.requestLoggerInterceptor, read anew per request, when it
 * is set, and otherwise proceeds unchanged.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network.interceptor

import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient

import okhttp3.Interceptor
import okhttp3.Response

class CustomInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return NetworkClient.me.requestLoggerInterceptor?.intercept(chain) ?: chain.proceed(chain.request())
    }
}
