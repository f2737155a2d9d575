/*
 * Data holder for optional user info and an optional list of service buttons.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.setting

data class SettingBean(var userInfo: SettingUserInfo? = null, val buttonList: List<SettingServiceInfo>? = null)
