/*
 * Collects app and device details into a data class, presumably for serialization, since Gson's
 * SerializedName maps two properties to snake_case keys. Most properties take their defaults from
 * utility libraries when the object is built. The init block then always replaces diskFree and
 * deviceType with freshly measured values, so any values passed for them to the constructor are
 * discarded.
 */
package com.braronix.common.studylib.model

import android.os.Build
import cn.ralneza.android.core.base.util.AppChannelUtils
import cn.ralneza.android.core.base.util.DeviceUuidFactory
import cn.ralneza.jaltetro.android.common.appcompact.util.PhysicalScreenSizeHelper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    var version: String = AppUtils.getAppVersionName(),
    @SerializedName("version_code")
    var versionCode: Int = AppUtils.getAppVersionCode(),
    var channel: String = AppChannelUtils.getChannel(Utils.getApp()),
    var brand: String = DeviceUtils.getManufacturer(),
    var model: String = DeviceUtils.getModel(),
    var system: String = "Android " + DeviceUtils.getSDKVersionName(),
    var udid: String = DeviceUuidFactory.getUUid(Utils.getApp()),
    @SerializedName("disk_free")
    var diskFree: Int = 0,
    var deviceType: Int? = null,
    var physicalInchType: String = PhysicalScreenSizeHelper.getScreenType()
) {
    companion object {
        private const val MIN_FREE_SPACE_UNIT_1024 = 1 shl 20  // 1048576
        private const val MIN_FREE_SPACE_UNIT_1000 = 1000 * 1000
        private const val DEVICE_TYPE_TABLET = 0
        private const val DEVICE_TYPE_PHONE = 1
        /**
         * The divisor is 1048576 on API 24 and below and 1000000 above, so diskFree counts
         * mebibytes on older systems and megabytes on newer ones.
         */
        private var MIN_FREE_SPACE = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) 1048576 else 1000000
    }

    init {
        diskFree = obtainDiskFree()
        deviceType = obtainDeviceType()
    }

    private fun obtainDiskFree(): Int = try {
        // The available size is a Long byte count, so 5,000,000,000 bytes on API 26 divides to
        // 5000.
        val free = FileUtils.getFsAvailableSize(Utils.getApp().filesDir.absolutePath) / MIN_FREE_SPACE
        // Clamps the Long quotient so that converting it to Int cannot overflow.
        if (free >= Int.MAX_VALUE) Int.MAX_VALUE else free.toInt()
    } catch (e: Exception) {
        LogUtils.e(e)
        0
    }

    private fun obtainDeviceType(): Int? = try {
        if (DeviceUtils.isTablet()) {
            DEVICE_TYPE_TABLET
        } else {
            DEVICE_TYPE_PHONE
        }
    } catch (e: Exception) {
        LogUtils.e(e)
        null
    }
}
