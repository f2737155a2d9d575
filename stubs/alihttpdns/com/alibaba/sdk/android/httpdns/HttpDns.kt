// Stands in for the Aliyun HTTPDNS SDK (com.alibaba.sdk.android.httpdns), which no registry serves.
// It resolves nothing itself: every lookup answers null, so the app falls back to the system resolver.
package com.alibaba.sdk.android.httpdns

import android.content.Context
import java.util.UUID

interface HttpDnsService {
    val sessionId: String

    fun setPreResolveAfterNetworkChanged(enable: Boolean)

    fun setLogEnabled(enable: Boolean)

    fun setExpiredIPEnabled(enable: Boolean)

    fun setCachedIPEnabled(enable: Boolean)

    fun setPreResolveHosts(hosts: ArrayList<String>)

    /** The cached IP of host, or null when none is known (always, here). */
    fun getIpByHostAsync(host: String): String?
}

object HttpDns {
    private val services = HashMap<String, HttpDnsService>()

    /** One service per account id; it keeps its settings and answers no IP. */
    @JvmStatic
    @Synchronized
    fun getService(context: Context?, accountId: String): HttpDnsService =
        services.getOrPut(accountId) { LocalService() }

    private class LocalService : HttpDnsService {
        override val sessionId: String = UUID.randomUUID().toString().replace("-", "").substring(0, 12)
        private val preResolveHosts = ArrayList<String>()
        private val settings = HashMap<String, Boolean>()

        override fun setPreResolveAfterNetworkChanged(enable: Boolean) {
            settings["preResolveAfterNetworkChanged"] = enable
        }

        override fun setLogEnabled(enable: Boolean) {
            settings["logEnabled"] = enable
        }

        override fun setExpiredIPEnabled(enable: Boolean) {
            settings["expiredIPEnabled"] = enable
        }

        override fun setCachedIPEnabled(enable: Boolean) {
            settings["cachedIPEnabled"] = enable
        }

        @Synchronized
        override fun setPreResolveHosts(hosts: ArrayList<String>) {
            preResolveHosts.clear()
            preResolveHosts.addAll(hosts)
        }

        override fun getIpByHostAsync(host: String): String? = null
    }
}
