package cn.ralneza.android.common.downloader.engine.okhttpdownloader

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks the download engine's requests with the client_name header.
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("client_name", "OkHttpDownloadEngine")
            .build()
        return chain.proceed(request)
    }
}
