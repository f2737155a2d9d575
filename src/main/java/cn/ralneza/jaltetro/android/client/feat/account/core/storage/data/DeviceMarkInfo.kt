/*
 * Records whether a phone was bound on this device; a new instance starts unmarked.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

/**
 * 本设备的标记信息：是否有账号在此设备上绑定过手机号（决定登录页的入口顺序）
 */
data class DeviceMarkInfo(
    var phoneBindType: PhoneBindType = PhoneBindType.NOT_MARK
) {
    companion object {
        /**
         * This is a getter, so each read builds a fresh instance, and a caller changing its var
         * field never alters later defaults.
         */
        val DEFAULT: DeviceMarkInfo
            get() = DeviceMarkInfo(PhoneBindType.NOT_MARK)
    }
}
