/*
 * Resolves host names through OkHttp's system DNS and serves as OkHttpDns's last fallback. The
 * lookup runs on the io scheduler under a configurable timeout. Any failure is rethrown as an
 * UnknownHostException that carries a localized message, the host and the cause. It has no session
 * id and ignores pre-resolve hosts.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network.dns

import android.content.Context
import android.util.Log

import cn.ralneza.android.core.base.util.ktx.single.SingletonHolder
import cn.ralneza.jaltetro.android.common.repository.basic.R
import cn.ralneza.jaltetro.android.common.repository.basic.storage.HttpDnsInfoStorage

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import okhttp3.Dns

class SystemDnsProcessor(val context: Context) : DnsProcessor() {

    companion object :
        SingletonHolder<SystemDnsProcessor, Context>(::SystemDnsProcessor) {
        /**
         * 默认解析超时时间
         */
        private const val DEFAULT_LOOKUP_TIME = 20 * 1000L
    }

    init {
        Log.d("HTTPDNS模块", "初始化系统DNS")
    }

    override fun hostToIps(hostname: String): List<InetAddress> {
        try {
            return getDnsWithTimeOut(hostname)
        } catch (e: Throwable) {
            // Wraps every failure, including a timeout, so OkHttpDns always sees an
            // UnknownHostException from this processor.
            throw UnknownHostException(
                context.getString(
                    R.string.system_dns_parse_failed
                ) + " " +  hostname + " " + e
            )
        }
    }

    private fun getDnsWithTimeOut(hostname: String): List<InetAddress> {
        // An empty or null result counts as a failure. blockingFirst holds the caller until the
        // timeout, then throws the timeout error that hostToIps wraps.
        return Observable.just(hostname).map {
            val list = Dns.SYSTEM.lookup(hostname)
            if (list.isNullOrEmpty()) {
                throw UnknownHostException("host is null or empty")
            }
            list
        }.subscribeOn(Schedulers.io()).timeout(getSystemDnsTimeOut(), TimeUnit.MILLISECONDS)
            .blockingFirst()
    }

    override fun getSessionId(): String {
        // An empty id, matching the empty session id that OkHttpDns stores for local results.
        return ""
    }

    private fun getSystemDnsTimeOut(): Long {
        val time = HttpDnsInfoStorage.me.getHttpDnsInfo()?.systemDnsTimeOut
        // A missing or zero value falls back to 20000 ms; a stored 3000 gives a 3000 ms timeout.
        return if (time != null && time != 0L) time else DEFAULT_LOOKUP_TIME
    }

    /**
     * 系统 DNS 不需要预解析
     */
    override fun setPreResolveHosts(hosts: List<String>) {

    }
}
