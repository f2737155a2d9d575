/*
 * Keeps recorder settings in a dedicated MMKV instance: whether to use the own recorder, plus two
 * minimum volumes. Each getter supplies a default when the key is absent.
 */
package com.ralneza.android.core.base.record

import com.tencent.mmkv.MMKV

class RecordStorage {
    /**
     * Opened on first use, so MMKV must be initialized before any getter runs.
     */
    private val kv: MMKV by lazy { MMKV.mmkvWithID(MMKV_KEY) }

    companion object {
        /**
         * 是否使用自有录音器，默认使用
         */
        private const val IS_USE_OWN_RECORDER = "IS_USE_OWN_RECORDER"
        private const val I_FLY_MIN_VOLUME = "I_FLY_MIN_VOLUME"
        private const val SYSTEM_MIN_VOLUME = "SYSTEM_MIN_VOLUME"

        const val MMKV_KEY = "mmkvModeRecordConfig"
        /**
         * Shared instance; the constructor stays public.
         */
        val me by lazy { RecordStorage() }
    }

    /**
     * Removes every key in this MMKV instance, so every getter falls back to its default.
     */
    fun clean() {
        kv.clearAll()
    }

    /**
     * 最小音量-科大讯飞方式
     */

    fun getIFlyMinVolume(): Int {
        return kv.getInt(I_FLY_MIN_VOLUME, 1)
    }

    /**
     * 最小音量-系统方式
     */
    fun getSystemMinVolume(): Int {
        // Defaults to 20 when unset, unlike the 1 used for the iFly value.
        return kv.getInt(SYSTEM_MIN_VOLUME, 20)
    }


    /**
     * 是否使用自有录音器
     */
    fun getUseOwnRecorder(): Boolean {
        return kv.getBoolean(IS_USE_OWN_RECORDER, true)
    }

    /**
     * Checks any key in this instance, not only the three named here.
     */
    fun containsKey(key: String) = kv.containsKey(key)

    // Property forms of the getters above, for the callers that read them as properties.
    @get:JvmName("iFlyMinVolumeProperty") val iFlyMinVolume: Int get() = getIFlyMinVolume()
    /**
     * The JvmName renames stop each property getter from clashing on the JVM with the existing
     * function of the same name, such as getSystemMinVolume().
     */
    @get:JvmName("systemMinVolumeProperty") val systemMinVolume: Int get() = getSystemMinVolume()
    @get:JvmName("useOwnRecorderProperty") val useOwnRecorder: Boolean get() = getUseOwnRecorder()

}
