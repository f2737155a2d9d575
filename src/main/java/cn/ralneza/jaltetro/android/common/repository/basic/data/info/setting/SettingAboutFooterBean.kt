/*
 * Footer item with no data, so any other footer counts as the same.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.setting

class SettingAboutFooterBean : SettingAboutData() {
    override fun isSame(meUIBean: SettingAboutData): Boolean {
        return meUIBean is SettingAboutFooterBean
    }
}
