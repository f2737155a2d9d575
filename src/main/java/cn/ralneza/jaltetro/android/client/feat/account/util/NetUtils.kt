/*
 * Finds the device's IPv4 address by scanning the network interfaces anew on each read of
 * ipAddress.
 */
package cn.ralneza.jaltetro.android.client.feat.account.util

import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * 网络工具：本机 IP（请求头 tm-useragent-internetip）
 */
object NetUtils {

    /**
     * 第一个非回环 IPv4 地址；取不到时为空串
     */
    val ipAddress: String
        get() = try {
            // The first match in interface order wins; a null interface list becomes empty through
            // orEmpty and gives an empty result.
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }
                ?.hostAddress ?: ""
        } catch (e: Exception) {
            // A socket failure or any other exception is logged and yields the empty string.
            e.handleException()
            ""
        }
}
