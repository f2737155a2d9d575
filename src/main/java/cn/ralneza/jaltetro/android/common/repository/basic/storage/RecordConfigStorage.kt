/*
 * Keeps recording settings in a store of their own: a flag for using the in-house recorder and a
 * minimum volume for each of two evaluation engines. Each setter returns whatever kv.put reports.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.storage

/**
 * 录音配置存储对象
 */
class RecordConfigStorage : BaseStandardStorage() {


    override fun mmapId(): String = "mmkvModeRecordConfig"

    companion object {
        val me: RecordConfigStorage by lazy { RecordConfigStorage() }

        /**
         * 是否使用自研录制服务
         */
        private const val IS_USE_OWN_RECORDER = "IS_USE_OWN_RECORDER"

        /**
         * 讯飞评测引擎最小音量
         */
        private const val I_FLY_MIN_VOLUME = "I_FLY_MIN_VOLUME"

        /**
         * 系统评测引擎最小音量
         */
        private const val SYSTEM_MIN_VOLUME = "SYSTEM_MIN_VOLUME"
    }

    fun setIFlyMinVolume(iFlyMinVolume: Int): Boolean {
        return kv.put(I_FLY_MIN_VOLUME, iFlyMinVolume)
    }

    fun setSystemMinVolume(systemMinVolume: Int): Boolean {
        return kv.put(SYSTEM_MIN_VOLUME, systemMinVolume)
    }

    fun setUseOwnRecorder(isUseOwnRecorder: Boolean): Boolean {
        return kv.put(IS_USE_OWN_RECORDER, isUseOwnRecorder)
    }

    /**
     * Returns 1 when no value has been stored yet.
     */
    fun getIFlyMinVolume() = kv.getInt(I_FLY_MIN_VOLUME, 1)

    /**
     * Returns 20 when no value has been stored yet, so the two engines start from different
     * thresholds.
     */
    fun getSystemMinVolume() = kv.getInt(SYSTEM_MIN_VOLUME, 20)

}
