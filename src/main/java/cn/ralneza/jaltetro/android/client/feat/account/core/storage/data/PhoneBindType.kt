/*
 * Three-state mark; NOT_MARK is DeviceMarkInfo's default.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

/**
 * 设备上手机号绑定情况：已绑定、未绑定、未标记
 */
enum class PhoneBindType {
    BIND,
    UNBIND,
    NOT_MARK
}
