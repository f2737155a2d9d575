/*
 * Resolves host names to IPv4 addresses through the Tencent HTTPDNS SDK as a DnsProcessor.
 * Building an instance configures and starts DnsService with the companion's identifiers.
 * hostToIps then asks that service for addresses and turns the returned strings into InetAddress
 * objects. Instances come from the companion, which hands the constructor to SingletonHolder.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network.dns

import android.content.Context
import android.util.Log

import cn.ralneza.android.core.base.util.ktx.single.SingletonHolder
import cn.ralneza.jaltetro.android.common.repository.basic.R

import com.blankj.utilcode.util.GsonUtils
import com.tencent.msdk.dns.DnsConfig
import com.tencent.msdk.dns.DnsService

import java.net.InetAddress
import java.net.UnknownHostException

class TencentDnsProcessor(val context: Context) : DnsProcessor() {

    companion object : SingletonHolder<TencentDnsProcessor, Context>(::TencentDnsProcessor) {
        const val TENCENT_APP_ID = "YOUR_TENCENT_APP_ID"
        const val TENCENT_DNS_ID = "YOUR_TENCENT_DNS_ID"
        const val TENCENT_DNS_KEY = "YOUR_TENCENT_DNS_KEY"
        const val TENCENT_DNS_IP = "119.29.29.98"
    }

    /**
     * Any Throwable from SDK setup is printed and swallowed, so construction never fails; later
     * lookups rely on whatever state DnsService was left in.
     */
    init {
        Log.d("HTTPDNS模块", "初始化腾讯DNS")
        try {
            DnsService.init(
                context,
                DnsConfig.Builder()
                    .appId(TENCENT_APP_ID)
                    .initBuiltInReporters()
                    .dnsId(TENCENT_DNS_ID)
                    .dnsKey(TENCENT_DNS_KEY)
                    .dnsIp(TENCENT_DNS_IP)
                    .build()
            )
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    @Throws(UnknownHostException::class)
    override fun hostToIps(hostname: String): List<InetAddress> {
        val ipSet = DnsService.getAddrsByName(hostname)
        Log.d("HTTPDNS模块", "腾讯域名转化为IP:域名 ${hostname} ip ${GsonUtils.toJson(ipSet.v4Ips)}")
        // Only v4Ips are used, with null and blank entries dropped; if nothing remains, an
        // UnknownHostException carrying the localized failure text and the host is thrown instead
        // of returning an empty list.
        return ipSet.v4Ips.toList().filterNotNull().filter { it.isNotEmpty() }.ifEmpty {
            throw UnknownHostException("${context.getString(R.string.tx_dns_parse_failed)} ${hostname}")
        }.map {
            InetAddress.getByName(it)
        }
    }

    override fun getSessionId(): String {
        return ""
    }

    override fun setPreResolveHosts(hosts: List<String>) {
    }

}
