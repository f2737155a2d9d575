// Stands in for Stetho's OkHttp inspector (com.facebook.stetho.okhttp3), which the build does not
// take: a network interceptor that hands every request on unchanged (there is no inspector to feed).
package com.facebook.stetho.okhttp3

import okhttp3.Interceptor
import okhttp3.Response

class StethoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
