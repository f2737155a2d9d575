/*
 * Builds the OkHttpClient and Retrofit eagerly in its initializer and hands the same objects back
 * from each create method, which is how NetworkClient receives them. The builder is set up in this
 * order: the cache interceptor, the domain switcher conversion with the compatibility interceptor
 * put first, service URL registration, timeouts, debug-only tooling, DNS, headers, event listeners
 * and protocol choice. The caller's callback then adjusts the builder before build. Retrofit is
 * built last on top of the finished client.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network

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
import cn.ralneza.jaltetro.android.common.repository.basic.network.dns.LookUpResult
import cn.ralneza.jaltetro.android.common.repository.basic.network.dns.OkHttpDns
import cn.ralneza.jaltetro.android.common.repository.basic.network.eventlistener.EventListenerManager
import cn.ralneza.jaltetro.android.common.repository.basic.network.interceptor.CacheInterceptor
import cn.ralneza.jaltetro.android.common.repository.basic.network.interceptor.CustomInterceptor
import cn.ralneza.jaltetro.android.common.repository.basic.network.interceptor.HeaderInterceptor
import cn.ralneza.jaltetro.android.common.repository.basic.storage.DebugModeStorage

import com.facebook.stetho.okhttp3.StethoInterceptor

import java.util.concurrent.ConcurrentHashMap

import java.net.InetAddress
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Protocol

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

public class NetworkClientInitializer constructor(
    context: Context,
    debuggable: Boolean = false,
    callback: ((OkHttpClient.Builder) -> Unit)? = null
) : NetworkClient.NetworkClientInit {
    var httpClient: OkHttpClient
    var retrofit: Retrofit
    private var serverIpCache: ConcurrentHashMap<String, Pair<List<InetAddress>,String>> = ConcurrentHashMap()
    private var sessionIdCache: ConcurrentHashMap<String, LookUpResult> = ConcurrentHashMap()

    override fun createOkHttpClient(): OkHttpClient {
        return httpClient
    }

    override fun createRetrofit(): Retrofit {
        return retrofit
    }

    override fun createServerIPCache(): ConcurrentHashMap<String, Pair<List<InetAddress>,String>> {
        return serverIpCache;
    }

    override fun createSessionIdCache(): ConcurrentHashMap<String, LookUpResult> {
        return sessionIdCache
    }

    init {
        var builder = OkHttpClient.Builder()
        // Added only when CacheInterceptor.get returns one.
        CacheInterceptor.get()?.let {
            builder.addInterceptor(it)
        }
        builder = builder.convertSwitcherBuilder()
        val okhttpInterceptor = OkHttpInterceptorInjector.getOkHttpInterceptor(builder)
        // If the injector returns a list, the compatibility interceptor goes at index 0 of a
        // mutable copy, ahead of the other entries, and the copy is written back. With null,
        // nothing is inserted.
        okhttpInterceptor?.let {
            val convertList = it.toMutableList()
            convertList.add(0, CompatibilityDomainSwitcherInterceptor())
            OkHttpInterceptorInjector.setOkHttpInterceptor(convertList, builder)
        }
        // Nine service names are mapped to base URLs that are read from EnvironmentSwitcher once,
        // at construction. These include the names that CompatibilityDomainSwitcherInterceptor
        // writes into Domain-Name.
        ServiceDomainSwitcher.register(ServiceNameConstants.JOJO_SA, EnvironmentSwitcher.instance().sensorAnalyzeUrl())
        ServiceDomainSwitcher.register(ServiceNameConstants.JOJO_FB, EnvironmentSwitcher.instance().fbUrl())
        ServiceDomainSwitcher.register(ServiceNameConstants.JOJO_UC, EnvironmentSwitcher.instance().uCApiUrl())
        ServiceDomainSwitcher.register(ServiceNameConstants.JOJO_BS, EnvironmentSwitcher.instance().bsUrl())
        ServiceDomainSwitcher.register(ServiceNameConstants.JOJO_EDU, EnvironmentSwitcher.instance().eduApiUrl())
        ServiceDomainSwitcher.register(ServiceNameConstants.JOJO_GLOBAL, EnvironmentSwitcher.instance().globalApiUrl())
        ServiceDomainSwitcher.register(ServiceNameConstants.JOJO_READ, EnvironmentSwitcher.instance().baseApiUrl())
        ServiceDomainSwitcher.register(ServiceNameConstants.JOJO_PAGANI, EnvironmentSwitcher.instance().fbPagani())
      ServiceDomainSwitcher.register(ServiceNameConstants.JOJO_PUSH_SDK, EnvironmentSwitcher.instance().pushSdkUrl())
        // Connect, read and write each allow 10 seconds, while callTimeout caps the whole call at
        // 30 seconds.
        builder = builder
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .callTimeout(CALL_TIMEOUT, TimeUnit.SECONDS)
        // Only debuggable builds get the gray header, the replacement SSL socket factory, Stetho
        // and full request logging. The last two are network interceptors, so they see each
        // request as it goes to the network.
        if (debuggable) {
            //app 灰度
            builder.addInterceptor(GrayHeaderInterceptor())
            builder.applySSLSocketFactoryInitializer(AllTrustSSLSocketFactoryInitializer())
            builder.addNetworkInterceptor(StethoInterceptor())
            val mRequestInterceptor = RequestInterceptor()
            mRequestInterceptor.printLogLevel = LogLevel.ALL
            mRequestInterceptor.mPrinter = DefaultFormatPrinter()
            builder.addNetworkInterceptor(mRequestInterceptor)
        }
        builder = builder.dns(OkHttpDns.getInstance(context))
            .addInterceptor(HeaderInterceptor())
            .addNetworkInterceptor(CustomInterceptor())


            .eventListenerFactory(EventListenerManager.getCompositeEventListenerFactory())

        // OkHttp requires HTTP_1_1 in the list, so the stored debug flag only decides whether
        // HTTP_2 is also offered.
        if (DebugModeStorage.me.http2Status) {
            builder.protocols(mutableListOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
        } else {
            builder.protocols(mutableListOf(Protocol.HTTP_1_1))
        }
        // Runs after every setting above, so the callback can override any of them before the
        // client is built.
        callback?.invoke(builder)
        httpClient = builder.build()
        // These dispatcher limits apply to asynchronous calls: at most 128 running in total and 10
        // per host. The dispatcher belongs to the built client, so changing it after build still
        // takes effect.
        httpClient.dispatcher.maxRequests = 128
        httpClient.dispatcher.maxRequestsPerHost = 10

        val builderRetrofit = Retrofit.Builder()

        // Retrofit tries converters in the order they were added, so scalars handle String and
        // primitive bodies before Gson takes the rest. The base URL is read once here.
        builderRetrofit
            .baseUrl(EnvironmentSwitcher.instance().baseApiUrl())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient)

        retrofit = builderRetrofit.build()

    }

    companion object {

        const val CONNECT_TIMEOUT = 10L

        const val READ_TIMEOUT = 10L

        const val WRITE_TIMEOUT = 10L

        const val CALL_TIMEOUT = 30L
    }
}
