package cn.ralneza.jaltetro.client.feat.story.export

import cn.ralneza.jaltetro.android.common.music.window.BaseWindowExtraInfo
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The story feature's floating window, as a service: what the open window shows.
 */
interface FeatureStoryWindow : IProvider {
    fun getWindowInfo(): BaseWindowExtraInfo?
}
