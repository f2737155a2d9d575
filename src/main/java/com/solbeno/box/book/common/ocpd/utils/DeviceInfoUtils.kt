/*
 * Splits the "type=id" string from DeviceIdHelper into a DeviceInfo holding the id and its type,
 * which is either OAID or OTHER.
 */
package com.solbeno.box.book.common.ocpd.utils

import android.content.Context
import cn.ralneza.tools.uniquedeviceid.DeviceIdHelper
import com.solbeno.box.book.common.ocpd.info.DeviceInfo

/**
 * 获取设备信息工具类
 */
object DeviceInfoUtils {

    private const val DEVICE_TYPE_OAID = "OAID"
    private const val DEVICE_TYPE_OTHER = "OTHER"

    private const val DEVICE_UNKNOWN = "UNKNOWN"

    /**
     * 获取设备信息
     */
    fun getDeviceInfo(context: Context): DeviceInfo {
        // devType=deviceId
        val deviceInfos = DeviceIdHelper.getDeviceId(context).split("=")
        // Anything other than exactly one "=" (for example no separator at all, or "a=b=c" giving
        // three parts) yields an UNKNOWN id of type OTHER.
        if (deviceInfos.size != 2) {
            return DeviceInfo(DEVICE_UNKNOWN, DEVICE_TYPE_OTHER)
        }
        val deviceId = deviceInfos[1]
        val deviceType = getDeviceIdType(deviceInfos[0])
        return DeviceInfo(deviceId, deviceType)
    }

    /**
     * 获取deviceId类型
     */
    private fun getDeviceIdType(originDeviceType: String): String {
        // The match is a case-sensitive substring test: "oaid_x" maps to OAID, while "OAID" maps
        // to OTHER.
        return if (originDeviceType.contains("oaid")) DEVICE_TYPE_OAID else DEVICE_TYPE_OTHER
    }
}
