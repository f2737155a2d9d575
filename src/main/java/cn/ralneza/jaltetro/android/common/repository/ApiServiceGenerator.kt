package cn.ralneza.jaltetro.android.common.repository

import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import retrofit2.Retrofit

/**
 * The Retrofit instance the repositories build their service proxies from: the app's shared one
 * (NetworkClient), so every service gets its client, interceptors and base URL.
 */
object ApiServiceGenerator {
    val retrofit: Retrofit
        get() = NetworkClient.me.retrofit()

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
