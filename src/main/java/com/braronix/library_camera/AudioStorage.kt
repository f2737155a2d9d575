package com.braronix.library_camera

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

/**
 * Audio settings kept under their own mmap id.
 */
class AudioStorage : BaseStandardStorage() {
    companion object {
        /**
         * Lazy singleton, created under a lock on the class object.
         */
        val me: AudioStorage by lazy(AudioStorage::class.java) {
            AudioStorage()
        }
    }

    override fun mmapId(): String {
        return "mmkvModeAudio"
    }

    /**
     * 设置降噪
     * @param enable
     * true : 降噪开启
     * false : 降噪关闭
     */
    fun setDeNoiseEnable(enable: Boolean) = kv.put("DeNoiseEnable", enable)


    /**
     * 获取上次降噪状态 true/false
     * 默认值为 false
     */
    fun getDeNoiseStatus():Boolean = kv.getBoolean("DeNoiseEnable", false)


    /**
     * 设置降噪采样率 默认值为 44100
     * @param sampleRate
     */
    fun setDeNoiseSampleRate(sampleRate: Int) = kv.put("DeNoiseSampleRate", sampleRate)

    /**
     * 获取降噪采样率 默认值为 44100
     */
    fun getDeNoiseSampleRate(): Int = kv.getInt("DeNoiseSampleRate", 44100)

    /**
     * 录音是否初始化降噪
     *
     * @param enable true: 降噪开启
     * false: 降噪关闭
     */
    fun setSettingDeNoiseEnable(enable: Boolean) = kv.put("SettingDeNoiseEnable", enable)


    /**
     * 获取识别降噪状态 true/false
     * 默认值为 true
     */
    fun getSettingDeNoiseStatus():Boolean = kv.getBoolean("SettingDeNoiseEnable", true)

}
