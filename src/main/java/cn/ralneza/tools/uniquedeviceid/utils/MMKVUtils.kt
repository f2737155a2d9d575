/*
 * Stores three device identifier strings under fixed keys in one named MMKV store opened in
 * multi-process mode. Each getter and setter reopens that store through deviceIDMMKV, which first
 * initializes MMKV when no root directory is set yet.
 */
package cn.ralneza.tools.uniquedeviceid.utils

import android.content.Context
import com.tencent.mmkv.MMKV

object MMKVUtils {
    private const val DEVICE_ID = "deviceID"
    private const val UUID_KEY = "UUID"
    private const val OAID_KEY = "OAID"

    private fun deviceIDMMKV(context: Context):MMKV {
        //初始化
        if (MMKV.getRootDir().isNullOrEmpty()) {
            MMKV.initialize(context)
        }
        //存储自定义设备，实现DeviceID和OAID存储
        val kv = MMKV.mmkvWithID(
            "UniqueDeviceID_KV",
            MMKV.MULTI_PROCESS_MODE
        )
        return kv
    }

    fun saveDeviceID(deviceID: String?,context:Context) {
        deviceIDMMKV(context).putString(DEVICE_ID, deviceID)
    }

    fun getDeviceID(context:Context):String {
        // Returns an empty string both when the key is missing and when the stored value is null.
        return deviceIDMMKV(context).getString(DEVICE_ID, "") ?: ""
    }

    fun getUUID(context:Context):String {
        return deviceIDMMKV(context).getString(UUID_KEY, "") ?: ""
    }

    fun saveUUID(uuid: String?,context:Context) {
        deviceIDMMKV(context).putString(UUID_KEY, uuid)
    }

    fun getOAID(context:Context):String {
        return deviceIDMMKV(context).getString(OAID_KEY, "") ?: ""
    }

    fun saveOAID(oaid: String?,context:Context) {
        deviceIDMMKV(context).putString(OAID_KEY, oaid)
    }
}
