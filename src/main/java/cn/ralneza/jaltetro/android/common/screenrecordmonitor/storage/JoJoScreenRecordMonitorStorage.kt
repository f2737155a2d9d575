/*
 * Saves whether a screen recording is in progress as one boolean in its own MMKV-backed key-value
 * store. updateScreenRecordIsRecording writes the flag and isScreenRecordingIsRecording reads it
 * back under the same key.
 */
package cn.ralneza.jaltetro.android.common.screenrecordmonitor.storage

import cn.ralneza.android.core.base.kv.BaseMMKVStorage
import cn.ralneza.android.core.base.kv.KVStorage

object JoJoScreenRecordMonitorStorage {

    private const val MMKV_ID = "jojo_screen_record_monitor_storage"

    /**
     * Built on first access and given its own mmap id.
     */
    private val kv: KVStorage by lazy {
        object : BaseMMKVStorage() {
            override fun getMMapId(): String = MMKV_ID
        }
    }

    private const val KEY_SCREEN_RECORD_IS_RECORDING = "key_screen_record_is_recording"


    /**
     * 更新录屏状态
     *
     * @param isRecording true:正在录屏 false:未录屏
     */
    fun updateScreenRecordIsRecording(isRecording: Boolean) {
        kv.put(KEY_SCREEN_RECORD_IS_RECORDING, isRecording)
    }


    /**
     * 判断是否正在录屏
     *
     * @return true 正在录屏 false 未录屏
     */
    fun isScreenRecordingIsRecording(): Boolean {
        // Reads false if the flag has never been written.
        return kv.getBoolean(KEY_SCREEN_RECORD_IS_RECORDING, false)
    }

}
