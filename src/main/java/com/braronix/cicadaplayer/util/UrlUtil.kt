/*
 * Helpers that point a URL at a resolved IPv4 address instead of its hostname.
 */
package com.braronix.cicadaplayer.util

import java.net.InetAddress
import java.net.URL

object UrlUtil {

    fun getFirstIPv4Address(inetAddressList: List<InetAddress>?): InetAddress? {
        if (inetAddressList == null) return null
        for (address in inetAddressList) {
            // A 4-byte raw address marks IPv4 and 16-byte IPv6 entries are skipped, so the first
            // IPv4 address in list order wins.
            if (address.address.size == 4) {
                return address
            }
        }
        return null
    }

    fun replaceHostWithIPv4(url: String, ipv4Address: InetAddress?): String {
        if (!url.startsWith("http"))  return url
        if (ipv4Address == null) return url
        try {
            val originUrl = URL(url)
            val ipv4String = ipv4Address.hostAddress
            val newUrl = URL(
                originUrl.protocol, ipv4String,
                originUrl.port, originUrl.file
            )
            return newUrl.toString()
        } catch(e: Exception){
        }
        return url
    }
}
