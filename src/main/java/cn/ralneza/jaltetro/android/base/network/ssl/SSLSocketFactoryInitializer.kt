/*
 * Supplies an SSL socket factory paired with its trust manager, and applies both to an OkHttp
 * builder in one call.
 */
package cn.ralneza.jaltetro.android.base.network.ssl

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

/**
 * 提供 OkHttp 的 SSLSocketFactory 与对应的 TrustManager。
 */
interface SSLSocketFactoryInitializer {
    fun sslSocketFactory(): SSLSocketFactory
    fun trustManager(): X509TrustManager
}

fun OkHttpClient.Builder.applySSLSocketFactoryInitializer(initializer: SSLSocketFactoryInitializer): OkHttpClient.Builder {
    // OkHttp takes both together, so the two must belong to the same trust setup.
    return sslSocketFactory(initializer.sslSocketFactory(), initializer.trustManager())
}
