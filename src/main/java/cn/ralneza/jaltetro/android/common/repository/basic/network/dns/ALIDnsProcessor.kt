/*
 * Resolves hostnames to IP addresses through the Alibaba HttpDns SDK as one DnsProcessor
 * implementation. The companion extends SingletonHolder with this class's constructor, so it is
 * built from a Context. The HttpDns service is created and configured once, when the instance is
 * constructed, and lookups, the session id and pre-resolution all go to that same service.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network.dns

import android.content.Context
import android.util.Log

import cn.ralneza.android.core.base.util.ktx.single.SingletonHolder
import cn.ralneza.jaltetro.android.common.repository.basic.R

import com.alibaba.sdk.android.httpdns.HttpDns
import com.alibaba.sdk.android.httpdns.HttpDnsService

import java.net.InetAddress
import java.net.UnknownHostException

class ALIDnsProcessor(val context: Context) : DnsProcessor() {

    companion object : SingletonHolder<ALIDnsProcessor, Context>(::ALIDnsProcessor) {
        private const val ALI_ACCOUNT_ID = "YOUR_ALI_ACCOUNT_ID"
    }

    private val httpDns: HttpDnsService = HttpDns.getService(context, ALI_ACCOUNT_ID).also {
        Log.d(HttpDnsLogTags.MODULE_TAG, "初始化阿里DNS")
        // 网络切换后重新预解析
        it.setPreResolveAfterNetworkChanged(true)
        // 打开httpdns的log
        it.setLogEnabled(true)
        // 允许返回过期的缓存IP
        it.setExpiredIPEnabled(true)
        // 关闭持久化缓存
        it.setCachedIPEnabled(false)
    }

    @Throws(UnknownHostException::class)
    override fun hostToIps(hostname: String): List<InetAddress> {
        // A null or empty answer ends in UnknownHostException with a localized message. A
        // non-empty answer is parsed as a single address, so the returned list holds exactly one
        // entry.
        return httpDns.getIpByHostAsync(hostname).also {
            Log.d(HttpDnsLogTags.MODULE_TAG, "${HttpDnsLogTags.MODULE_SCENE_ALI_HOST_TO_IP}域名 $hostname ip $it")
        }.takeIf { !it.isNullOrEmpty() }?.run {
            listOf(InetAddress.getByName(this))
        } ?: throw UnknownHostException(context.getString(R.string.ali_dns_parse_failed) + " " + hostname)
    }

    override fun getSessionId(): String {
        return httpDns.sessionId
    }

    override fun setPreResolveHosts(hosts: List<String>) {
        // Errors thrown by the SDK here are printed instead of reaching the caller.
        safeCall {
            httpDns.setPreResolveHosts(ArrayList(hosts))
        }
    }
}
