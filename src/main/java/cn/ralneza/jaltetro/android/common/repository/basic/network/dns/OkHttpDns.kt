/*
 * Resolves host names for OkHttp by trying the configured HTTP DNS providers in their stored order
 * and falling back to system DNS. Each lookup first copies the host list and provider order from
 * HttpDnsInfoStorage into the copy-on-write lists. It then builds one Observable per provider and
 * a final system one, and takes the first success. A successful result is written into
 * NetworkClient's IP cache and session cache before it is returned. The single instance comes from
 * the companion SingletonHolder.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network.dns

import android.content.Context
import android.util.Log

import cn.ralneza.android.core.base.util.ktx.contentSame
import cn.ralneza.android.core.base.util.ktx.single.SingletonHolder
import cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyRepository
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.storage.HttpDnsInfoStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.LaunchStorage

import com.blankj.utilcode.util.ProcessUtils

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.exceptions.CompositeException

import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

import okhttp3.Dns

class OkHttpDns private constructor(context: Context) : Dns {

    /**
     * These two keys are the only values kept from the stored sort list, and they are the keys of
     * dnsServicesMap.
     */
    companion object : SingletonHolder<OkHttpDns, Context>(::OkHttpDns) {
        const val ALIYUN = "aliyun"
        const val TENCENT = "tencent"
    }

    /**
     * Lazy, but checkPreHosts creates both HTTP DNS processors whenever the host list changes.
     */
    private val aLIDnsProcessor by lazy { ALIDnsProcessor.getInstance(context) }

    private val tencentDnsProcessor by lazy {
        TencentDnsProcessor.getInstance(context)
    }

    private val systemDnsProcessor by lazy {
        SystemDnsProcessor.getInstance(context)
    }

    private val privacyPolicyRepository = PrivacyPolicyRepository.getInstance(context)

    /**
     * 服务商列表
     */
    private val dnsServicesMap: HashMap<String, DnsProcessor> by lazy {
        // A sort key without an entry here is dropped by mapNotNull in getInetAddressList.
        hashMapOf(
            TENCENT to tencentDnsProcessor,
            ALIYUN to aLIDnsProcessor
        )
    }

    /**
     * HTTPDNS 需要进行域名解析的 HOST 列表
     */
    private val httpDnsResolveHosts = CopyOnWriteArrayList<String>()

    /**
     * HTTPDNS 解析顺序
     */
    private val httpDnsSort = CopyOnWriteArrayList<String>()

    /**
     * Read once at construction and stored in every LookUpResult, so the session cache key also
     * depends on the process.
     */
    private val processName = ProcessUtils.getCurrentProcessName()


    /**
     * 更新所有的host对应的ip和解析服务商
     */
    private fun updateIpCache(hostName: String, lookUpResult: LookUpResult) {
        // Cache errors are printed and swallowed, so a resolved result is still returned to the
        // caller.
        try {
            val serverIPCache = NetworkClient.me.serverIPCache()
            val serverProvider = lookUpResult.providerName
            // Stores the addresses with the name of the processor that answered, for example
            // "LocalDnsProcessor" when the system fallback won.
            serverIPCache.put(hostName, Pair(lookUpResult.inetAddresses, serverProvider))

            val sessionIdKey = NetworkClient.getSessionIdKey(lookUpResult.processName, hostName)
            NetworkClient.me.sessionIdCache().put(sessionIdKey, lookUpResult)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * OkHttp entry point; any failure reaches OkHttp as the UnknownHostException thrown by
     * lookupResult.
     */
    override fun lookup(hostname: String): List<InetAddress> = lookupResult(hostname).inetAddresses

    fun lookupResult(hostname: String): LookUpResult {

        // If syncing the config fails, the error is only printed and the lookup uses the lists
        // from the last successful sync.
        try {
            checkPreHosts()
            checkHttpDnsSort()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        try {
            // Blocks the calling thread until one source in the chain succeeds or all of them
            // fail.
            val result = getInetAddressList(hostname).blockingGet()
            updateIpCache(hostname, result)
            return result
        } catch (e: Throwable) {
            // Example: if both providers time out and system DNS also fails, the
            // CompositeException message and each inner message, one per line, become the
            // UnknownHostException text.
            val stringBuilder = StringBuilder()
            stringBuilder.append(e.message)
            if (e is CompositeException) {
                e.exceptions.forEach { throwable ->
                    stringBuilder.append("\n ${throwable.message}")
                }
            }
            throw UnknownHostException(stringBuilder.toString())
        }
    }

    /**
     * Synchronized so that concurrent lookups cannot interleave the clear and the refill of the
     * shared list.
     */
    @Synchronized
    private fun checkPreHosts() {
        val preHosts = getNeedHttpDnsHost()
        // If the stored list equals the current one, the method returns early and the processors'
        // pre-resolve lists are not reset.
        if (contentSame(httpDnsResolveHosts, preHosts)) return
        httpDnsResolveHosts.clear()
        httpDnsResolveHosts += preHosts
        // 阿里云仅在隐私协议已展示后才设置预解析列表
        if (LaunchStorage.me.privacyPolicyShown) {
            aLIDnsProcessor.setPreResolveHosts(httpDnsResolveHosts)
        }
        tencentDnsProcessor.setPreResolveHosts(httpDnsResolveHosts)
    }

    @Synchronized
    private fun checkHttpDnsSort() {
        val preHosts = getHttpDnsSort()
        if (contentSame(httpDnsSort, preHosts)) return
        httpDnsSort.clear()
        httpDnsSort += preHosts
    }

    /**
     * Uses the same chain as lookupResult but skips the config sync and cache update, and returns
     * an empty list on any failure.
     */
    fun getIp(hostname: String): List<String> {
        return try {
            getInetAddressList(hostname).blockingGet().inetAddresses.map(
                InetAddress::getHostAddress
            )
        } catch (e: Throwable) {
            emptyList()
        }
    }

    private fun getInetAddressList(hostname: String): Maybe<LookUpResult> {
        val inetAddressList: MutableList<Observable<LookUpResult>> = mutableListOf()
        if (useHttpDns(hostname)) {
            Log.d("HTTPDNS模块", "通过域名获取IP:配置开启")

            // 通过服务商进行网络请求并设置 1 秒超时，超时认为解析失败
            inetAddressList += httpDnsSort.mapNotNull { dnsServicesMap[it] }.map { dnsProcessor ->
                createProcessorObservable(dnsProcessor, hostname).timeout(
                    1000, TimeUnit.MILLISECONDS
                ).map {
                    // The provider name is the processor's simple class name, and a null session
                    // id is stored as an empty string.
                    LookUpResult(
                        hostname,
                        it,
                        dnsProcessor::class.java.simpleName,
                        dnsProcessor.getSessionId() ?: "",
                        processName
                    )
                }
            }
        }

        /*
         * 本地 DNS 解析放到列表最后，作为兜底
         */
        inetAddressList += createProcessorObservable(systemDnsProcessor, hostname).map {
            LookUpResult(
                hostname, it, "LocalDnsProcessor", "", processName
            )
        }
        /*
         * concatDelayError + firstElement 意味着按顺序使用第一个成功的结果，
         * 全部失败时，合并后的异常才会抛出
         */
        return Observable.concatDelayError(inetAddressList).firstElement()
    }

    /**
     * 是否使用 HTTPDNS 进行解析
     */
    private fun useHttpDns(hostname: String): Boolean = when {
        // The checks run in this order, and the first one that fails logs its reason and disables
        // HTTP DNS for this host.
        !isAgreePrivacy() -> {
            Log.d("HTTPDNS模块", "未开启HTTP DNS:未同意隐私协议");false
        }
        !isUseHttpDnsOpen() -> {
            Log.d("HTTPDNS模块", "未开启HTTP DNS:本地未打开HTTP DNS");false
        }
        isProxy() -> {
            Log.d("HTTPDNS模块", "未开启HTTP DNS:系统使用了代理");false
        }
        httpDnsSort.isEmpty() -> {
            Log.d("HTTPDNS模块", "未开启HTTP DNS:解析模式为空");false
        }
        !httpDnsResolveHosts.contains(hostname) -> {
            Log.d("HTTPDNS模块", "未开启HTTP DNS:需要解析的域名不在配置中 hostname $hostname");false
        }
        else -> true
    }

    /**
     * LOCAL HTTPDNS 是否开启
     */
    private fun isUseHttpDnsOpen(): Boolean = HttpDnsInfoStorage.me.isHttpDnsOpen()

    /**
     * 是否同意隐私协议
     */
    private fun isAgreePrivacy(): Boolean =
        privacyPolicyRepository.privacyPolicyShown || LaunchStorage.me.privacyPolicyShown

    /**
     * 创建 DnsProcessor 相关 Observable
     *
     * @see DnsProcessor
     */
    private fun createProcessorObservable(
        dnsProcessor: DnsProcessor, hostname: String
    ): Observable<List<InetAddress>> = Observable.create { emitter ->
        emitter.onNext(dnsProcessor.hostToIps(hostname))
    }

    /**
     * 返回当前动态的优先解析顺序
     */
    private fun getHttpDnsSort(): List<String> = HttpDnsInfoStorage.me.getHttpDnsInfo()?.sort?.filterNotNull()?.filter {
        // Example: a stored sort of [aliyun, null, "x", tencent] gives [aliyun, tencent]; missing
        // info gives an empty list, which useHttpDns treats as disabled.
        it == TENCENT || it == ALIYUN
    }?.takeIf {
        it.isNotEmpty()
    } ?: emptyList()

    /**
     * 返回当前动态配置的需要解析的 HOST
     */
    private fun getNeedHttpDnsHost(): List<String> = HttpDnsInfoStorage.me.getHttpDnsInfo()?.host?.filterNotNull()?.takeIf {
        it.isNotEmpty()
    } ?: emptyList()

    /**
     * 系统是否设置使用了代理（未配置代理无法检测 VPN）
     */
    private fun isProxy(): Boolean {
        // Only the JVM system properties are read, and both the host and the port must be set.
        val proxyHost = System.getProperty("http.proxyHost")
        val proxyPort = System.getProperty("http.proxyPort")
        return proxyHost != null && proxyPort != null
    }
}
