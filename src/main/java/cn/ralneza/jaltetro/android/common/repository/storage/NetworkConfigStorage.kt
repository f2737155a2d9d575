/*
 * Holds a single flag for network log metrics in its own store, reading false until something sets
 * it.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

class NetworkConfigStorage : BaseStandardStorage() {

    companion object {
        private const val NETWORK_LOG_METRICS_ENABLE: String = "mmkv_network_log_metrics_enable"
        /**
         * Java callers get the instance through getMe(); the property getter is renamed meInstance
         * because its default JVM name getMe would clash with this function.
         */
        fun getMe() = me
        @get:JvmName("meInstance")
        val me by lazy { NetworkConfigStorage() }
    }

    override fun mmapId(): String = "mmkvNetworkConfigStorage"

    fun setNetworkLogMetricsEnable(enable: Boolean) {
        kv.put(NETWORK_LOG_METRICS_ENABLE, enable)
    }

    /**
     * Returns false when nothing has been stored yet, so metrics stay off by default.
     */
    fun getNetworkLogMetricsEnable(): Boolean {
        return kv.getBoolean(NETWORK_LOG_METRICS_ENABLE, false)
    }


    // Property forms of the getters above, for the Kotlin callers that read them as properties.
    @get:JvmName("networkLogMetricsEnableProperty") @set:JvmName("networkLogMetricsEnableProperty")
    var networkLogMetricsEnable: Boolean get() = getNetworkLogMetricsEnable(); set(value) { setNetworkLogMetricsEnable(value) }
}
