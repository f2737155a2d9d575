/*
 * Stores the default multi-bitrate video settings taken from a VideoMultiVodDefaultConfig: a flag
 * to stop using multiple streams, a default line ID and a default definition. setConfig writes all
 * three fields together and does nothing for a null config, which leaves the earlier values in
 * place. Each value can also be set or read on its own.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.storage

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.VideoMultiVodDefaultConfig

/**
 * 视频多码流配置
 */
class VideoMultiVodConfigStorage : BaseStandardStorage() {
    companion object {

        /**
         * 视频多码流配置
         */
        private const val MMAP_ID = "mmkvVideoMultiVodStorage"

        /**
         * 多码流开关
         */
        private const val KEY_STOP_USE_MULTI_VOD = "KEY_STOP_USE_MULTI_VOD"

        /**
         * 默认码流ID
         */
        private const val KEY_DEFAULT_LINE_ID = "KEY_DEFAULT_LINE_ID"

        /**
         * 默认清晰度标识
         */
        private const val KEY_DEFAULT_DEFINITION = "KEY_DEFAULT_DEFINITION"


        val me: VideoMultiVodConfigStorage by lazy { VideoMultiVodConfigStorage() }
    }


    override fun mmapId(): String = MMAP_ID

    fun setStopUseMultiVod(stopUseMulti: Int?) {
        // Only 1 turns the flag on; null, 0 and any other value store false.
        kv.put(KEY_STOP_USE_MULTI_VOD, stopUseMulti == 1)
    }

    /**
     * 多码流开关
     */
    fun getStopUseMultiVod(): Boolean {
        return kv.getBoolean(KEY_STOP_USE_MULTI_VOD, false)
    }

    fun setDefaultLineId(defaultLineId: String?) {
        // Null is stored as an empty string, so reading back gives the same result for null as for
        // an empty ID.
        kv.put(KEY_DEFAULT_LINE_ID, defaultLineId ?: "")
    }

    fun getDefaultLineId() : String?{
        return kv.getString(KEY_DEFAULT_LINE_ID,"")
    }

    fun setDefaultDefinition(defaultDefinition: String?) {
        // Null is stored as an empty string, the same way as the line ID.
        kv.put(KEY_DEFAULT_DEFINITION, defaultDefinition ?: "")
    }


    fun getDefaultDefinition(): String?{
        return kv.getString(KEY_DEFAULT_DEFINITION, "")
    }

    fun setConfig(data: VideoMultiVodDefaultConfig?) {
        data?.let {
            setStopUseMultiVod(it.stop_use_multi_vod)
            setDefaultLineId(it.default_line_id)
            setDefaultDefinition(it.default_definition)
        }
    }


}
