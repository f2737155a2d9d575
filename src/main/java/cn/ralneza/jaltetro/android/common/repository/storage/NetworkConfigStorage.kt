package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

class NetworkConfigStorage : BaseStandardStorage() {

    companion object {
        private const val NETWORK_LOG_METRICS_ENABLE: String = "mmkv_network_log_metrics_enable"
        val me by lazy { NetworkConfigStorage() }
    }

    override fun mmapId(): String = "mmkvNetworkConfigStorage"

    fun setNetworkLogMetricsEnable(enable: Boolean) {
        kv.put(NETWORK_LOG_METRICS_ENABLE, enable)
    }

    fun getNetworkLogMetricsEnable(): Boolean {
        // Metrics logging is off until setNetworkLogMetricsEnable(true) is stored.
        return kv.getBoolean(NETWORK_LOG_METRICS_ENABLE, false)
    }

}
