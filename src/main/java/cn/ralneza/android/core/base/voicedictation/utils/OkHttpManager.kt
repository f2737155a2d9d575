/*
 * Hands out one shared OkHttpClient: a caller-supplied client when one is set, otherwise a lazily
 * built default with a 5 second call timeout. Every read of client picks whichever is current.
 */
package cn.ralneza.android.core.base.voicedictation.utils

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

/**
 * OkHttpClient全局管理单例
 *
 * 提供统一的OkHttpClient实例管理，支持懒初始化和动态替换。
 * 使用volatile确保在多线程环境下的可见性。
 */
object OkHttpManager {

    /**
     * 调用超时时间（秒）
     * 控制整个HTTP请求的完成时间，包括连接、写入、读取等所有阶段
     */
    private const val CALL_TIMEOUT: Long = 5L


    /**
     * 当前配置的OkHttpClient实例
     *
     * 使用volatile保证在多线程环境下的可见性
     * 当设置新的client时，会立即对其他线程可见
     */
    @Volatile
    private var configuredClient: OkHttpClient? = null

    /**
     * 默认的OkHttpClient实例（懒加载）
     *
     * 使用属性委托的lazy委托实现懒初始化，仅在首次访问时创建实例
     */
    private val defaultClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .callTimeout(CALL_TIMEOUT, TimeUnit.SECONDS)
            .build()
    }

    /**
     * 获取当前可用的OkHttpClient实例
     *
     * 优先返回通过setClient方法设置的client，如果未设置则返回默认实例
     *
     * @return OkHttpClient 当前可用的HTTP客户端实例
     */
    val client: OkHttpClient
        get() = configuredClient ?: defaultClient

    /**
     * 设置自定义的OkHttpClient实例
     *
     * 通过builder模式创建新的client
     * 设置后，所有通过client方法获取的实例都会使用新的配置
     *
     * 注意：该方法会替换当前使用的client，请确保新client的配置适用于整个应用
     *
     * @param client 新的OkHttpClient实例，可以为null以重置为默认配置
     */
    fun setClient(client: OkHttpClient?) {
        // Stores a copy made with newBuilder().build(), which in OkHttp shares the given client's
        // connection pool and dispatcher; null falls back to defaultClient, which is built at most
        // once.
        configuredClient = client?.newBuilder()?.build()
    }

}
