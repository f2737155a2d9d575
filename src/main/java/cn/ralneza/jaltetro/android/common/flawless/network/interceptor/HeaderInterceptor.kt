package cn.ralneza.jaltetro.android.common.flawless.network.interceptor

import cn.ralneza.jaltetro.android.common.flawless.network.api.getResourceKey
import cn.ralneza.jaltetro.android.common.flawless.storage.AccountStorage
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Added by Flawless.init to its own client: every OA request carries the login cookie, and the
 * paths that have one carry their resource key.
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val cookie = AccountStorage.getCookie()
        if (cookie.isNotEmpty()) {
            builder.header(HEADER_COOKIE, cookie)
        }
        val resourceKey = getResourceKey(request.url.encodedPath)
        if (resourceKey.isNotEmpty()) {
            builder.header(HEADER_RESOURCE_KEY, resourceKey)
        }
        return chain.proceed(builder.build())
    }

    companion object {
        const val HEADER_COOKIE = "cookie"
        const val HEADER_RESOURCE_KEY = "resourceKey"
    }
}
