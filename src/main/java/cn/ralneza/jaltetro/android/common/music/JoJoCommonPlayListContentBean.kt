/*
 * Adds a name, an unlock flag and an optional activity id to StoryBaseInfo; new items start
 * locked, with no activity.
 */
package cn.ralneza.jaltetro.android.common.music

import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryBaseInfo

/**
 * 播放列表中的一首故事
 */
class JoJoCommonPlayListContentBean : StoryBaseInfo() {
    var storyName: String? = null
    var isUnlock: Boolean = false
    var activityId: Int? = null
}
