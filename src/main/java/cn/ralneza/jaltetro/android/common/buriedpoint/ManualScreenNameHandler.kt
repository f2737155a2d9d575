/*
 * Single-method contract for recording which page path a manual screen name belongs to.
 */
package cn.ralneza.jaltetro.android.common.buriedpoint

/**
 * 手动上报的页面浏览（$AppViewScreen）：记录页面名对应的页面路径，供属性插件补齐 $screen_name 的路径。
 */
interface ManualScreenNameHandler {
    fun updateManualAppViewScreenPathMap(screenName: String, pagePath: String)
}
