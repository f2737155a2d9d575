/*
 * Turns the utility library's full permission result into calls on JoJoPermissionUtils. A grant
 * goes to the stored simpleCallback. A denial goes either to the settings dialog or directly to
 * onDenied.
 */
package cn.ralneza.jaltetro.android.common.permission.util

import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils

/**
 * 系统权限申请的结果：全部授予回调 onGranted；有被永久拒绝且允许去设置时弹去设置弹窗，否则回调拒绝。
 */
internal class StartPermissionCallback(private val permissions: Array<out String>) : PermissionUtils.FullCallback {

    override fun onGranted(granted: MutableList<String>) {
        // When no simpleCallback is set, the grant is dropped.
        JoJoPermissionUtils.simpleCallback?.onGranted()
    }

    override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
        // The denial toast names Android permissions, so each group is handed on as its permissions.
        val names = permissions.flatMap { PermissionConstants.getPermissions(it).asList() }
        // One permanent denial is enough. For example, deniedForever [CAMERA] with showSetting
        // true opens the dialog even if other permissions were only denied. In both branches the
        // list holds every requested permission, not only the denied ones.
        if (deniedForever.isNotEmpty() && JoJoPermissionUtils.showSetting) {
            JoJoPermissionUtils.showSettingActDialog(names)
        } else {
            JoJoPermissionUtils.onDenied(names)
        }
    }
}
