/*
 * Builds the app's shared OkHttpClient and Retrofit once, inside the constructor, and creates two
 * empty concurrent caches. The init block fills one OkHttpClient.Builder in a fixed order: the
 * optional cache interceptor, conversion to the domain-switcher builder, service-key
 * registrations, timeouts, debug-only extras, DNS and header handling, the protocol choice, the
 * caller's callback, and finally the header-encode, path-encode and body-decode interceptors.
 * After the build it raises the dispatcher limits, and Retrofit is built on that same client. Each
 * of the four create* overrides returns a field set in init, so every caller gets the same
 * instances.
 */
package com.solbeno.box.book.common.retrofit.network

import android.content.Context

import cn.ralneza.jaltetro.android.base.domainswitcher.ServiceDomainSwitcher
import cn.ralneza.jaltetro.android.base.domainswitcher.extension.convertSwitcherBuilder
import cn.ralneza.jaltetro.android.base.domainswitcher.injector.OkHttpInterceptorInjector
import cn.ralneza.jaltetro.android.base.network.log.DefaultFormatPrinter
import cn.ralneza.jaltetro.android.base.network.log.LogLevel
import cn.ralneza.jaltetro.android.base.network.log.RequestInterceptor
import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2CallAdapterFactory
import cn.ralneza.jaltetro.android.base.network.ssl.AllTrustSSLSocketFactoryInitializer
import cn.ralneza.jaltetro.android.base.network.ssl.applySSLSocketFactoryInitializer
import cn.ralneza.jaltetro.android.common.environment.GrayHeaderInterceptor
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.network.dns.LookUpResult
import cn.ralneza.jaltetro.android.common.repository.basic.network.dns.OkHttpDns
import cn.ralneza.jaltetro.android.common.repository.basic.network.eventlistener.EventListenerManager
import cn.ralneza.jaltetro.android.common.repository.basic.network.interceptor.CacheInterceptor
import cn.ralneza.jaltetro.android.common.repository.basic.network.interceptor.CustomInterceptor
import cn.ralneza.jaltetro.android.common.repository.basic.storage.DebugModeStorage

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.solbeno.box.book.common.retrofit.listener.JoJoUpPathEncodeListener
import com.solbeno.box.book.common.retrofit.network.interceptor.JoJoUpBodyDecodeInterceptor
import com.solbeno.box.book.common.retrofit.network.interceptor.JoJoUpCompatibilityDomainSwitcherInterceptor
import com.solbeno.box.book.common.retrofit.network.interceptor.JoJoUpHeaderEncodeInterceptor
import com.solbeno.box.book.common.retrofit.network.interceptor.JoJoUpHeaderInterceptor
import com.solbeno.box.book.common.retrofit.network.interceptor.JoJoUpPathEncodeInterceptor

import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Protocol

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * debuggable defaults to false and gates the logging, gray-header, SSL and Stetho additions.
 * pathEncodeListener may be null and is passed straight to JoJoUpPathEncodeInterceptor.
 */
class JoJoUpNetworkClientInitializer(
    context: Context,
    debuggable: Boolean = false,
    callback: ((OkHttpClient.Builder) -> Unit)? = null,
    pathEncodeListener: JoJoUpPathEncodeListener? = null
) : NetworkClient.NetworkClientInit {

    /**
     * The Kotlin vals have no initializer here, so init must assign each exactly once. They are
     * assigned at the very end of init.
     */
    private val serverIpCache: ConcurrentHashMap<String, Pair<List<InetAddress>, String>>
    private val sessionIdCache: ConcurrentHashMap<String, LookUpResult>
    /**
     * Both are assigned in init, so they are set by the time construction ends. Being public vars,
     * outside code can replace them, and the create* methods would then return the replacement.
     */
    lateinit var retrofit: Retrofit
    lateinit var httpClient: OkHttpClient

    override fun createRetrofit(): Retrofit {
        return retrofit
    }

    override fun createOkHttpClient(): OkHttpClient {
        return httpClient
    }

    override fun createServerIPCache(): ConcurrentHashMap<String, Pair<List<InetAddress>, String>> {
        return serverIpCache
    }

    override fun createSessionIdCache(): ConcurrentHashMap<String, LookUpResult> {
        return sessionIdCache
    }

    init {
        val builder = OkHttpClient.Builder()
        // get() may return null, in which case no cache interceptor is added. When present, it is
        // added before every other interceptor in this block.
        CacheInterceptor.get()?.let {
            builder.addInterceptor(it)
        }
        // 兼容拦截器插入到域名切换拦截器链的最前面
        val clientBuilder = builder.convertSwitcherBuilder().also {
            // If the injector finds no interceptor list, nothing is inserted. Otherwise the list
            // is copied so the compatibility interceptor can go at index 0, and the copy is
            // written back onto the same builder.
            OkHttpInterceptorInjector.getOkHttpInterceptor(it)?.let { interceptors ->
                val list = interceptors.toMutableList()
                list.add(0, JoJoUpCompatibilityDomainSwitcherInterceptor())
                OkHttpInterceptorInjector.setOkHttpInterceptor(list, it)
            }
        }

        // 扩展服务切换域名

        ServiceDomainSwitcher.register("jojosa", EnvironmentSwitcher.instance().sensorAnalyzeUrl())
        ServiceDomainSwitcher.register("jojofb", EnvironmentSwitcher.instance().fbUrl())
        ServiceDomainSwitcher.register("jojouc", EnvironmentSwitcher.instance().uCApiUrl())
        ServiceDomainSwitcher.register("jojobs", EnvironmentSwitcher.instance().bsUrl())
        ServiceDomainSwitcher.register("jojoedu", EnvironmentSwitcher.instance().eduApiUrl())
        ServiceDomainSwitcher.register(
            "jojoglobal",
            EnvironmentSwitcher.instance().globalApiUrl()
        )
        // The "jaltetro" key maps to baseApiUrl, the same URL used below as the Retrofit base URL.
        // All of these URLs are read from EnvironmentSwitcher when this object is constructed.
        ServiceDomainSwitcher.register("jaltetro", EnvironmentSwitcher.instance().baseApiUrl())
        ServiceDomainSwitcher.register("jojopagani", EnvironmentSwitcher.instance().fbPagani())
        ServiceDomainSwitcher.register("jojopushsdk", EnvironmentSwitcher.instance().pushSdkUrl())

        // Values are in seconds. Connect, read and write each allow 10 s, while callTimeout caps
        // the whole call at 30 s. For example, a call could pass every 10 s step and still be
        // cancelled at 30 s.
        clientBuilder
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .callTimeout(CALL_TIMEOUT, TimeUnit.SECONDS)

        if (debuggable) {
            clientBuilder.addInterceptor(GrayHeaderInterceptor())
            clientBuilder.applySSLSocketFactoryInitializer(AllTrustSSLSocketFactoryInitializer())
            clientBuilder.addInterceptor(RequestInterceptor().apply {
                // 设置日志打印级别
                printLogLevel = LogLevel.ALL
                // 设置日志打印格式
                mPrinter = DefaultFormatPrinter()
            })
            // As a network interceptor, Stetho sees the request as it goes over the wire, after
            // the application interceptors have run.
            clientBuilder.addNetworkInterceptor(StethoInterceptor())
        }

        // 获得client
        clientBuilder.dns(OkHttpDns.getInstance(context))
            .addInterceptor(JoJoUpHeaderInterceptor())
            .addNetworkInterceptor(CustomInterceptor())
            .eventListenerFactory(EventListenerManager.getCompositeEventListenerFactory())

        // OkHttp requires HTTP_1_1 to be in the protocols list, so the debug switch can only add
        // HTTP_2 beside it, never replace it.
        if (DebugModeStorage.me.http2Status) {
            clientBuilder
                .protocols(
                    mutableListOf(
                        Protocol.HTTP_1_1,
                        Protocol.HTTP_2
                    )
                )
        } else {
            clientBuilder
                .protocols(mutableListOf(Protocol.HTTP_1_1))
        }

        // The callback runs after protocols are set and before the three encode/decode
        // interceptors. Any application interceptor it adds therefore runs ahead of them on
        // requests.
        callback?.invoke(clientBuilder)
        // These three are added last, so they are the innermost application interceptors. They
        // handle the outgoing request after all the others, and the body decoder sees the response
        // before any earlier-added interceptor does.
        clientBuilder.addInterceptor(JoJoUpHeaderEncodeInterceptor())
        clientBuilder.addInterceptor(JoJoUpPathEncodeInterceptor(pathEncodeListener))
        clientBuilder.addInterceptor(JoJoUpBodyDecodeInterceptor())

        // The builder is read here. Later changes to clientBuilder do not reach httpClient.
        httpClient = clientBuilder.build()

        // The dispatcher is changed on the built client. Up to 128 calls may run at once, and 10
        // per host; calls beyond that wait in its queue.
        httpClient.dispatcher.maxRequests = 128//Default 64
        httpClient.dispatcher.maxRequestsPerHost = 10//Default 5

        // 获得retrofit实例
        retrofit = Retrofit.Builder()
            .baseUrl(EnvironmentSwitcher.instance().baseApiUrl())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient)
            .build()
        // server ip cache
        serverIpCache = ConcurrentHashMap()
        // session id cache
        sessionIdCache = ConcurrentHashMap()
    }

    /**
     * All four values are in seconds, matching the TimeUnit.SECONDS used in init.
     */
    companion object {
        const val CONNECT_TIMEOUT = 10L
        const val READ_TIMEOUT = 10L
        const val WRITE_TIMEOUT = 10L
        const val CALL_TIMEOUT = 30L
    }
}
