/*
 * Persists one boolean switch for the video IP configuration under a single key; getConfigData
 * reads false until setConfigData has stored a value.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

class VideoIpStorage : BaseStandardStorage() {

    companion object {
        private const val VIDEO_IP_CONFIG_INFO = "videoIpConfigInfo"
        val me: VideoIpStorage by lazy {
            VideoIpStorage()
        }
    }

    override fun mmapId() = "VideoIpStorage"

    fun setConfigData(enable: Boolean) {
        kv.put(VIDEO_IP_CONFIG_INFO, enable)
    }

    fun getConfigData(): Boolean {
        return kv.getBoolean(VIDEO_IP_CONFIG_INFO, false)
    }

}
