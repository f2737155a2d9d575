/*
 * Switches the stored eye-protection flag on and off. Switching on is gated by OS version, a
 * configured device-model blacklist and camera permission. openDistanceEyeProtectMode checks these
 * in that order. At the first failure it shows a toast and calls onFailure. Otherwise it sets
 * EyesProtectStorage.eyesProtectMode to true and then calls onSuccess, either directly or from the
 * permission callback. DistanceEyeProtectIdentifier.isEnable reads that same flag.
 */
package cn.ralneza.jaltetro.android.common.eyeprotect.eyeprotect

import android.Manifest
import android.os.Build
import androidx.collection.ArrayMap
import cn.ralneza.jaltetro.android.common.eyeprotect.R
import cn.ralneza.jaltetro.android.common.eyeprotect.listener.OpenDistanceEyeProtectListener
import cn.ralneza.jaltetro.android.common.permission.util.JoJoPermissionUtils
import cn.ralneza.jaltetro.android.common.permission.util.PermissionSimpleCallback
import cn.ralneza.jaltetro.android.common.repository.basic.storage.AppConfigStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.EyesProtectStorage
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils

object DistanceEyeProtectManager {

    @JvmStatic
    fun openDistanceEyeProtectMode(openDistanceEyeProtectListener: OpenDistanceEyeProtectListener) {
        if (!checkWhetherSystemVersionSupport()) {
            ToastUtils.showShort(R.string.device_not_support_eye_protect)
            openDistanceEyeProtectListener.onFailure()
            return
        }
        if (checkDeviceIsInBlacklist()) {
            ToastUtils.showShort(R.string.device_not_support_eye_protect)
            openDistanceEyeProtectListener.onFailure()
            return
        }
        // If the permission is already held, the mode is set at once. Otherwise it is set only
        // inside onGranted, so the listener hears back asynchronously.
        val hasPermission = PermissionUtils.isGranted(Manifest.permission.CAMERA)
        if (hasPermission) {
            realOpenDistanceEyeProtectMode()
            openDistanceEyeProtectListener.onSuccess()
        } else {
            //申请摄像头权限
            val map = ArrayMap<String, String>()
            map["CAMERA"] =
                StringUtils.getString(R.string.permission_message_storage_explain_esy)
            JoJoPermissionUtils.permission(map)
                .callback(object : PermissionSimpleCallback {
                    override fun onGranted() {
                        realOpenDistanceEyeProtectMode()
                        openDistanceEyeProtectListener.onSuccess()
                    }

                    // Denial shows this flow's own toast, and the utility's denied toast is
                    // switched off below.
                    override fun onDenied() {
                        ToastUtils.showShort(R.string.open_eyes_protect_but_no_camera_permission)
                        openDistanceEyeProtectListener.onFailure()
                    }
                })
                .showDeniedToast(false)
                .request()
        }
    }

    /**
     * 是否在黑名单
     */
    @JvmStatic
    fun checkDeviceIsInBlacklist(): Boolean {
        val devicesBlackList = AppConfigStorage.me.appConfig?.eyesProtectConfig?.devicesBlackList
        // Compares the exact DeviceUtils.getModel() string with the non-null entries. A missing
        // config or list counts as not blacklisted.
        return devicesBlackList?.filterNotNull()?.contains(DeviceUtils.getModel()) ?: false
    }

    /**
     * 手机系统版本是否兼容
     */
    @JvmStatic
    fun checkWhetherSystemVersionSupport(): Boolean {
        val minVersion =
            AppConfigStorage.me.appConfig?.eyesProtectConfig?.minSdkInt ?: 23
        // The comparison is strictly greater than. With the default minimum of 23, API 23 is
        // rejected and API 24 passes.
        return Build.VERSION.SDK_INT > minVersion
    }


    /**
     * 关闭护眼模式
     */
    @JvmStatic
    fun closeDistanceEyeProtectMode() {
        // Only clears the flag. create() checks isEnable only when it is called.
        EyesProtectStorage.me.eyesProtectMode = false
    }

    private fun realOpenDistanceEyeProtectMode() {
        EyesProtectStorage.me.eyesProtectMode = true
    }

}
