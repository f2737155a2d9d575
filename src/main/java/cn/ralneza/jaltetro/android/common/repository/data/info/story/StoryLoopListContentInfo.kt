package cn.ralneza.jaltetro.android.common.repository.data.info.story

/**
 * One story of an album's play loop (the player's play list).
 */
class StoryLoopListContentInfo : StoryBaseInfo() {
    var storyName: String? = null
    var isUnlock: Int? = null
    var activityId: Int? = null
    var storyImg: String? = null
    var audioTime: Long? = null
}
