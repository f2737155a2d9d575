// Stands in for the Tencent HTTPDNS SDK (com.tencent.msdk.dns), which no registry serves.
package com.tencent.msdk.dns.core

/** The addresses found for one host. */
class IpSet(val v4Ips: Array<String?>, val v6Ips: Array<String?>) {
    companion object {
        @JvmField
        val EMPTY = IpSet(emptyArray(), emptyArray())
    }
}
