/*
 * Defines the two-button callback of the permission explanation screen, plus two implementations
 * that route each button into JoJoPermissionUtils. The first runs before the system request and
 * carries permission groups. The second runs after a permanent denial and carries the denied
 * permission names.
 */
package cn.ralneza.jaltetro.android.common.permission.util

import cn.ralneza.jaltetro.android.common.permission.activity.PermissionActivity
import com.blankj.utilcode.constant.PermissionConstants

/**
 * 权限说明弹窗（[PermissionActivity]）的按钮回调。
 */
interface PermissionDialogCallback {
    fun onConfirm()
    fun onCancel()
}

/**
 * 申请前的说明弹窗：确认后向系统申请，取消即视为拒绝。
 */
internal class ShowPermissionActDialogCallback(private val permissions: Array<out String>) : PermissionDialogCallback {
    override fun onConfirm() {
        JoJoPermissionUtils.startPermission(*permissions)
    }

    override fun onCancel() {
        // Each group is expanded into its Android permission names before it is reported. onDenied
        // therefore gets the same kind of list that the settings-dialog path passes.
        JoJoPermissionUtils.onDenied(permissions.flatMap { PermissionConstants.getPermissions(it).asList() })
    }
}

/**
 * 被永久拒绝后的去设置弹窗：确认打开应用设置页，取消即视为拒绝。
 */
internal class ShowSettingActDialogCallback(private val permissionsDenied: List<String>) : PermissionDialogCallback {
    override fun onConfirm() {
        JoJoPermissionUtils.openAppSetting(permissionsDenied)
    }

    override fun onCancel() {
        // The list is passed on as it was received, since it already holds permission names.
        JoJoPermissionUtils.onDenied(permissionsDenied)
    }
}
