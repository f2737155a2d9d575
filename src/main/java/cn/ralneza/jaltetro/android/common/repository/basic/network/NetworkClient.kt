/*
 * Holds the process-wide OkHttpClient, Retrofit and two concurrent caches, all supplied once by a
 * NetworkClientInit in the constructor. The shared instance is created lazily from
 * NetworkConfigure, so NetworkConfigure.Builder.build must have set an initializer before me or
 * getMe is first read; otherwise the lateinit property throws. Event listener factories are
 * forwarded to EventListenerManager, whose composite factory the client builder installs.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network

import cn.ralneza.jaltetro.android.common.repository.basic.network.dns.LookUpResult
import cn.ralneza.jaltetro.android.common.repository.basic.network.eventlistener.EventListenerManager

import java.util.concurrent.ConcurrentHashMap

import java.net.InetAddress

import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit

class NetworkClient(networkClientInit: NetworkClientInit) {

    private val _okHttp: OkHttpClient
    private val _retrofit: Retrofit
    private var _serverIPCache: ConcurrentHashMap<String, Pair<List<InetAddress>, String>>
    private var _sessionIdCache: ConcurrentHashMap<String, LookUpResult>
    var requestLoggerInterceptor: Interceptor? = null
    var wechatCodeInterceptor: Interceptor? = null

    fun okHttp(): OkHttpClient {
        return _okHttp
    }

    fun retrofit(): Retrofit {
        return _retrofit
    }

    fun serverIPCache(): ConcurrentHashMap<String, Pair<List<InetAddress>, String>> {
        return _serverIPCache
    }

    fun sessionIdCache(): ConcurrentHashMap<String, LookUpResult> {
        return _sessionIdCache
    }

    /**
     * Each create method is called once and the instance keeps what it returns, so with
     * NetworkClientInitializer the caches are that object's own maps.
     */
    init {
        _okHttp = networkClientInit.createOkHttpClient()
        _retrofit = networkClientInit.createRetrofit()
        _serverIPCache = networkClientInit.createServerIPCache()
        _sessionIdCache = networkClientInit.createSessionIdCache()
    }

    /**
     * 网络请求client初始化
     */
    interface NetworkClientInit {
        fun createOkHttpClient(): OkHttpClient
        fun createRetrofit(): Retrofit
        fun createServerIPCache(): ConcurrentHashMap<String, Pair<List<InetAddress>,String>>
        fun createSessionIdCache(): ConcurrentHashMap<String, LookUpResult>
    }

    companion object {
        fun getMe() = me
        @get:JvmName("meInstance")
        val me: NetworkClient by lazy(NetworkClient::class.java) {
            NetworkClient(NetworkConfigure.getInstance().networkClientInit)
        }

        fun getSessionIdKey(processName: String, hostName: String): String {
            // For example, process app and host h1 give the key app_h1.
            return "${processName}_${hostName}"
        }

        fun registerEventListenerFactory(factory : EventListener.Factory) {
            EventListenerManager.registerFactory(factory)
        }

        fun unregisterEventListenerFactory(factory : EventListener.Factory) {
            EventListenerManager.unregisterFactory(factory)
        }

    }
}
