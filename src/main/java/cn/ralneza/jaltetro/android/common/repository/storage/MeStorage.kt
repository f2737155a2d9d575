/*
 * Records in its own store whether the settings guide on the mine page has been shown.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

class MeStorage : BaseStandardStorage() {
    companion object {
        private const val KEY_ME_SETTING_GUIDE = "userMineSettingGuide"
        val me by lazy { MeStorage() }
    }

    override fun mmapId(): String = "mmkvMeStorage"

    // 是否展示过我的页面设置引导
    fun isMineSettingGuideShow() = kv.getBoolean(KEY_ME_SETTING_GUIDE, false)

    /**
     * isMineSettingGuideShow defaults to false, so the guide counts as not shown until this stores
     * true.
     */
    fun setMineSettingGuideShow(show: Boolean) {
        kv.put(KEY_ME_SETTING_GUIDE, show)
    }
}
