/*
 * Converts the network type reported by NetworkUtils into short labels such as WIFI or 4G and
 * stores the latest label in a shared field that Java callers can read directly. isNetworkOK only
 * checks whether any connection exists.
 */
package cn.ralneza.videocache.net

import com.blankj.utilcode.util.NetworkUtils

object NetworkTypeUtils {

    private const val TAG = "NetworkTypeUtils"

    //无网络
    private const val NETWORK_TYPE_UNKNOWN = "UNKNOWN"

    //以太网
    private const val NETWORK_TYPE_ETHERNET = "ETHERNET"

    //WIFI
    private const val NETWORK_TYPE_WIFI = "WIFI"

    //移动网络
    private const val NETWORK_TYPE_2G = "2G"

    private const val NETWORK_TYPE_3G = "3G"

    private const val NETWORK_TYPE_4G = "4G"

    private const val NETWORK_TYPE_5G = "5G"

    @JvmField
    var networkType = NETWORK_TYPE_UNKNOWN

    /**
     * 网络是否正常
     */
    @JvmStatic
    fun isNetworkOK(): Boolean {
        //如果是无网络则返回false
        return NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_NO
    }

    /**
     * 获取当前的网络类型
     */
    @JvmStatic
    fun getNetworkType(): String {
        val type = NetworkUtils.getNetworkType()
        // Any type not listed, including no network, falls through to UNKNOWN. Each call
        // overwrites the shared field before returning it.
        when (type) {
            NetworkUtils.NetworkType.NETWORK_ETHERNET -> networkType = NETWORK_TYPE_ETHERNET
            NetworkUtils.NetworkType.NETWORK_WIFI -> networkType = NETWORK_TYPE_WIFI
            NetworkUtils.NetworkType.NETWORK_5G -> networkType = NETWORK_TYPE_5G
            NetworkUtils.NetworkType.NETWORK_4G -> networkType = NETWORK_TYPE_4G
            NetworkUtils.NetworkType.NETWORK_3G -> networkType = NETWORK_TYPE_3G
            NetworkUtils.NetworkType.NETWORK_2G -> networkType = NETWORK_TYPE_2G
            else -> {
                networkType = NETWORK_TYPE_UNKNOWN
            }
        }
        return networkType
    }

}
