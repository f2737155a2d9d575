package cn.ralneza.jaltetro.android.common.flawless.util

/**
 * The icon a Flawless toast shows (ToastUtil.showToast).
 */
enum class AlertType {
    Succeed,
    Warn,
    Error
}
