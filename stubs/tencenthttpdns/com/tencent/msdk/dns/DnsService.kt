// Stands in for the Tencent HTTPDNS SDK (com.tencent.msdk.dns), which no registry serves.
// It keeps its configuration and sends no query (least of all to the fixed DNS address the app
// configures): every lookup answers an empty set, so the app falls back to the system resolver.
package com.tencent.msdk.dns

import android.content.Context
import com.tencent.msdk.dns.core.IpSet

class DnsConfig private constructor(
    val appId: String?,
    val dnsId: String?,
    val dnsKey: String?,
    val dnsIp: String?,
    val builtInReporters: Boolean
) {
    class Builder {
        private var appId: String? = null
        private var dnsId: String? = null
        private var dnsKey: String? = null
        private var dnsIp: String? = null
        private var builtInReporters = false

        fun appId(appId: String) = apply { this.appId = appId }
        fun initBuiltInReporters() = apply { builtInReporters = true }
        fun dnsId(dnsId: String) = apply { this.dnsId = dnsId }
        fun dnsKey(dnsKey: String) = apply { this.dnsKey = dnsKey }
        fun dnsIp(dnsIp: String) = apply { this.dnsIp = dnsIp }
        fun build() = DnsConfig(appId, dnsId, dnsKey, dnsIp, builtInReporters)
    }
}

object DnsService {
    @Volatile
    var config: DnsConfig? = null
        private set

    @JvmStatic
    fun init(context: Context?, dnsConfig: DnsConfig) {
        config = dnsConfig
    }

    @JvmStatic
    fun getAddrsByName(domain: String): IpSet = IpSet.EMPTY
}
