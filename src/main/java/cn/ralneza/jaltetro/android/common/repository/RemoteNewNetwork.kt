package cn.ralneza.jaltetro.android.common.repository

/**
 * Service proxies for the repositories, made from the shared Retrofit instance.
 */
object RemoteNewNetwork {
    fun <T> getApi(service: Class<T>): T = ApiServiceGenerator.create(service)
}
