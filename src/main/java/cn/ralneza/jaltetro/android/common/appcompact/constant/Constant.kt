/*
 * Holds app-wide identifiers: fixed string keys plus Bugly app IDs read from manifest metadata,
 * with a missing metadata entry turning into an empty string.
 */
package cn.ralneza.jaltetro.android.common.appcompact.constant

import cn.ralneza.android.core.base.threadkey.ManifestDataTool

import com.blankj.utilcode.util.AppUtils

object Constant {
    const val SEO_APP_ID: String = "YOUR_SEO_APP_ID"
    const val SEO_APP_KEY: String = "YOUR_SEO_APP_KEY"
    /**
     * bugly内测包参数
     */
    internal val BUGLY_DEBUG_APP_ID = ManifestDataTool.getMetadataValue("BUGLY_DEBUG_APP_ID").orEmpty()
    /**
     * bugly正式包参数
     */
    internal val BUGLY_RELEASE_APP_ID = ManifestDataTool.getMetadataValue("BUGLY_RELEASE_APP_ID").orEmpty()

    /**
     * bugly初始化接口参数
     */
    val BUGLY_APP_ID: String by lazy {
        // Chosen on first access and then cached: a debuggable build gets the debug ID, any other
        // build the release ID.
        if (AppUtils.isAppDebug()) BUGLY_DEBUG_APP_ID else BUGLY_RELEASE_APP_ID
    }

    val ONE_KEY_LOGIN_APP_ID = "YOUR_ONE_KEY_LOGIN_APP_ID"


}
