/*
 * Header item; two headers count as the same only when their newVersion flags match.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.setting

class SettingAboutHeaderBean(var newVersion: Boolean = false) : SettingAboutData() {

    override fun isSame(meUIBean: SettingAboutData): Boolean {
        return meUIBean is SettingAboutHeaderBean && meUIBean.newVersion == newVersion
    }
}
