package cn.ralneza.android.core.common.permission.define

/**
 * The buttons of the permission dialogs, reported to the manager's button-click callback.
 */
enum class PermissionButtonEnum {
    RequestConfirm,
    RequestCancel,
    SettingConfirm,
    SettingCancel
}
