/*
 * Gathers network details for the device: the DNS servers and gateway of the active network, a
 * site-local IP of the device, name resolution for a host, the host part of a URL, and a
 * traceroute. One lazily created instance is shared, and the class holds no state, so calls need
 * no particular order. The gateway lookup branches on the active network's type to a Wi-Fi or a
 * mobile helper. Failures in the DNS, mobile gateway, local IP, resolution and domain lookups are
 * printed and turned into null or an empty list, while traceroute declares IOException for its
 * caller.
 */
package cn.ralneza.android.cdn.detector

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.provider.Settings
import android.text.TextUtils
import cn.ralneza.android.cdn.detector.cmd.TraceRoute
import java.io.IOException
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.URI
import java.net.URISyntaxException
import java.net.UnknownHostException

/**
 * 网络工具类
 */
class NetworkUtil private constructor() {

    companion object {
        /**
         * Created on first access; Kotlin's default lazy mode synchronizes that first creation,
         * and every later access gets the same instance.
         */
        val instance: NetworkUtil by lazy { NetworkUtil() }
    }

    /**
     * 获取本地 DNS 配置
     */
    @Suppress("DEPRECATION")
    fun getLocalDnsServers(context: Context): String? {
        // A context whose service lookup gives no ConnectivityManager yields null.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null

        return getDnsServersLollipop(cm)
    }

    private fun getDnsServersLollipop(connectivityManager: ConnectivityManager): String? {
        return try {
            val activeNetwork = connectivityManager.activeNetwork
            val linkProperties = connectivityManager.getLinkProperties(activeNetwork)
            // Addresses are joined with commas through each InetAddress's toString, which has the
            // form hostname/address; an empty list gives an empty string and missing link
            // properties give null.
            linkProperties?.let { lp ->
                TextUtils.join(",", lp.dnsServers)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @Suppress("DEPRECATION")
    private fun getDnsServersLegacy(context: Context): String? {
        var dns: String? = null
        return try {
            val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE)
            if (wifi is WifiManager) {
                dns = Settings.System.getString(context.contentResolver, "wifi_static_dns1")
                if (TextUtils.isEmpty(dns)) dns =
                    Settings.System.getString(context.contentResolver, "wifi_static_dns2")
            }
            dns
        } catch (e: Exception) {
            e.printStackTrace()
            dns
        }
    }

    /**
     * 获取网关 IP 地址
     */
    fun getGatewayIpAddress(application: Application): String? {
        val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return cm?.let {
            val activeNetwork = it.activeNetworkInfo
            // Null when there is no active network or it is not connected; network types other
            // than Wi-Fi and mobile also give null.
            activeNetwork?.takeIf { network -> network.isConnected }?.let { network ->
                when (network.type) {
                    ConnectivityManager.TYPE_WIFI -> getWifiGatewayIpAddress(application)
                    ConnectivityManager.TYPE_MOBILE -> getMobileGatewayIpAddress(it)
                    else -> null
                }
            }
        }
    }

    /**
     * Wi-Fi 网络网关ip获取
     */
    private fun getWifiGatewayIpAddress(application: Application): String? {
        val wm = application.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        return wm?.let {
            val dhcpInfo = it.connectionInfo.ipAddress
            String.format(
                "%d.%d.%d.1",
                dhcpInfo and 0xff,
                dhcpInfo shr 8 and 0xff,
                dhcpInfo shr 16 and 0xff
            )
        }
    }

    /**
     * 移动网络网关ip获取
     */
    private fun getMobileGatewayIpAddress(cm: ConnectivityManager): String? {
        try {
            // Null when the active network has no link properties; otherwise the first matching
            // default route in list order wins.
            val routes = cm.getLinkProperties(cm.activeNetwork)?.routes ?: return null
            for (route in routes) {
                // The next hop of the active network's default route; null when the link has none.
                if (route.isDefaultRoute && route.gateway?.isAnyLocalAddress == false) {
                    return route.gateway?.hostAddress
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getLocalIpAddress(): String? {
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val networkInterface = en.nextElement()
                val addresses = networkInterface.inetAddresses
                while (addresses.hasMoreElements()) {
                    val address = addresses.nextElement()
                    // Returns the first site-local address in interface enumeration order, IPv4 or
                    // IPv6, so with several interfaces the pick depends on that order.
                    if (!address.isLoopbackAddress && !address.isLinkLocalAddress && address.isSiteLocalAddress) {
                        return address.hostAddress
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取域名解析的 IP 地址
     */
    fun getDnsResolution(url: String?): List<String> {
        val ips = mutableListOf<String>()
        try {
            // All addresses for the name are kept in resolver order; an unknown host gives an
            // empty list, while other exceptions reach the caller.
            val inetAddresses = InetAddress.getAllByName(url)
            inetAddresses.forEach { inetAddress ->
                ips.add(inetAddress.hostAddress)
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        }
        return ips
    }

    fun extractDomain(urlString: String?): String? {
        try {
            // Null input returns null without parsing; input without a scheme, such as
            // example.com, parses with no host and also returns null.
            val uri = URI(urlString ?: return null)
            val hostname = uri.host
            hostname?.let {
                return if (hostname.startsWith("www.")) {
                    hostname.substring(4)
                } else {
                    hostname
                }
            }
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
        return null
    }

    @Throws(IOException::class)
    fun traceroute(domain: String): String {
        val traceroute = TraceRoute(domain)
        return traceroute.execute()
    }
}
