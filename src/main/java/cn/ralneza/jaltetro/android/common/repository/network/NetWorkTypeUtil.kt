/*
 * Tracks the device network type by registering a connectivity listener that writes a mapped label
 * into NetworkTypeStorage. init also stores the current type right away. Readers get the stored
 * value, not a live query. A disconnect leaves the last stored label in place. Before init runs,
 * readers get the storage default.
 */
package cn.ralneza.jaltetro.android.common.repository.network

import com.blankj.utilcode.util.NetworkUtils
import kotlin.jvm.JvmStatic

class NetWorkTypeUtil private constructor() {

    companion object {
        /**
         * Gives Java callers a static accessor to the same lazy instance.
         */
        @JvmStatic
        fun getMe() = me
        @get:JvmName("meInstance")
        val me: NetWorkTypeUtil by lazy {
            NetWorkTypeUtil()
        }
    }

    /**
     * 初始化网络类型监听
     */
    fun init() {
        NetworkUtils.registerNetworkStatusChangedListener(object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onConnected(networkType: NetworkUtils.NetworkType?) {
                NetworkTypeStorage.me.putNetWorkType(mapNetworkTypeToString(networkType))
            }

            override fun onDisconnected() {

            }
        })
        NetworkTypeStorage.me.putNetWorkType(mapNetworkTypeToString(NetworkUtils.getNetworkType()))
    }


    /**
     * 映射网络类型到字符串
     */
    private fun mapNetworkTypeToString(type: NetworkUtils.NetworkType?): String {
        // Any type not listed, including null, maps to "UNKNOWN".
        return when (type) {
            NetworkUtils.NetworkType.NETWORK_ETHERNET -> "ETHERNET"
            NetworkUtils.NetworkType.NETWORK_WIFI -> "WIFI"
            NetworkUtils.NetworkType.NETWORK_5G -> "5G"
            NetworkUtils.NetworkType.NETWORK_4G -> "4G"
            NetworkUtils.NetworkType.NETWORK_3G -> "3G"
            NetworkUtils.NetworkType.NETWORK_2G -> "2G"
            else -> "UNKNOWN"
        }
    }

    val getCurrentNetworkTypeKV: String
        get() {
            // Pair.toString formats the value, for example "(netEnv, WIFI)".
            return Pair("netEnv", getCurrentNetworkType()).toString()
        }

    fun getCurrentNetworkType(): String {
        return NetworkTypeStorage.me.getNetWorkType()
    }

}
