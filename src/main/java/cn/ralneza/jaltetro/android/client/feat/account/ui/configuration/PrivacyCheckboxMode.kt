/*
 * Exactly two modes, so any exhaustive when over this enum must handle both.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.configuration

/**
 * 登录页隐私勾选方式：SINGLE 只勾选一次；DOUBLE 另在弹框中展示“全部协议”一行
 */
enum class PrivacyCheckboxMode {
    SINGLE,
    DOUBLE
}
