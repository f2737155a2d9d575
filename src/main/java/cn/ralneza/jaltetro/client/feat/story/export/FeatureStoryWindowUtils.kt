/*
 * Exposes the window info of a FeatureStoryWindow that createWindowUtils builds on first use, and
 * returns null when none exists.
 */
package cn.ralneza.jaltetro.client.feat.story.export

import cn.ralneza.jaltetro.android.common.music.window.BaseWindowExtraInfo

object FeatureStoryWindowUtils {

    private val windowUtils : FeatureStoryWindow? by lazy {
        createWindowUtils()
    }

    fun getWindowInfo(): BaseWindowExtraInfo? = windowUtils?.getWindowInfo()
}
