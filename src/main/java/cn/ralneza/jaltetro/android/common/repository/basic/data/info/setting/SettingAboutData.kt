/*
 * Base class for about-page list items that compare themselves through isSame.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.setting

/**
 * 关于页列表项数据基类
 */
abstract class SettingAboutData {
    abstract fun isSame(meUIBean: SettingAboutData): Boolean
}
