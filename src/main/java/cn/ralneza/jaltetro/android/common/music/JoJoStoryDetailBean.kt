/*
 * Holds the details of one story in a single flat, mutable bean, filled from a
 * StoryStoryDetailInfo response. dealContent copies values from the response's story, album and
 * error-tips parts and its top-level fields into this class's properties and into fields inherited
 * from StoryBaseInfo. Numeric flags in the response become booleans here. dealOther sets the album
 * and hub ids, which dealContent never touches, so the two calls can come in either order.
 */
package cn.ralneza.jaltetro.android.common.music

import android.text.TextUtils

import cn.ralneza.jaltetro.android.common.repository.data.info.knowledge.KnowledgeCardRuleInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.IStoryMain
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryAlbumDetailUserStoryErrorTips
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryAlbumExtraBean
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryBaseInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryCustomBtn
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryNewErrorTipsButton
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryPullNewContent
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryRelationRes
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryStoryDetailInfo

import com.blankj.utilcode.util.StringUtils

/**
 * Besides its own properties, it fills inherited StoryBaseInfo fields such as storyId, resHubId,
 * courseKey, resHubName and materialType.
 */
class JoJoStoryDetailBean : StoryBaseInfo(), IStoryMain {

    var isSuccess: Boolean? = null
    var hasLrc: Boolean? = null
    var lrcUrl: String? = null
    var lrcWordNum: Int? = null
    var isFavor: Boolean? = null
    var shareAddress: String? = null
    var userStoryErrorTips: StoryAlbumDetailUserStoryErrorTips? = null
    var userStoryId: Int? = null
    var customBtn: StoryCustomBtn? = null
    var isUnlock: Boolean? = null
    var whyLoad: Int? = null
    var inviteTips: StoryPullNewContent? = null
    var relationRes: StoryRelationRes? = null
    var albumContent: String? = null
    var coverImg: String? = null
    var coverImgAliYun: String? = null
    var coverImgQcloud: String? = null
    var albumTitle: String? = null
    var albumNum: String? = null
    var storyName: String? = null
    var lockMessage: String? = null
    var audioUrl: String? = null
    var audioTime: Long? = null
    var errorTipMessage: String? = null
    var errorTipTitle: String? = null
    var errorTipIconUrl: String? = null
    var errorTipAudioUrl:String? = null
    /**
     * Unlike the other flags it is non-nullable, so it reads false until dealContent sets it.
     */
    var errorTipShowCloseBt: Boolean = false
    var errorTipMoreButton: StoryNewErrorTipsButton? = null
    var errorTipButtons: List<StoryNewErrorTipsButton>? = null
    var errorTipActivityId: String? = null
    var storyImg: String? = null
    var storyImgAliYun: String? = null
    var storyImgQcloud: String? = null
    var classKey: String? = null
    var extra: StoryAlbumExtraBean? = null
    var cardRule: KnowledgeCardRuleInfo?= null
    var sceneIds: IntArray? = null
    var updateTimeStr:String? = null
    var updateType:String? = null
    var cardLinkUrl:String? = null
    var albumLabelIds: List<String>? = null

    /**
     * Overwrites every property it assigns on each call. When the response lacks resStory, album
     * or errorTips, the matching properties become null rather than keeping earlier values.
     */
    fun dealContent(info: StoryStoryDetailInfo) {
        storyId = info.resStory?.storyId
        audioTime = info.resStory?.audioTime
        storyName = info.resStory?.storyName
        storyImg = info.resStory?.storyImg
        storyImgAliYun = info.resStory?.storyImgAliYun
        storyImgQcloud = info.resStory?.storyImgQcloud
        albumContent = info.album?.describe//描述
        coverImg = info.album?.coverImg
        coverImgAliYun = info.album?.coverImgAliYun
        coverImgQcloud = info.album?.coverImgQcloud
        albumTitle = info.album?.albumName//专辑名称
        // Formats a string resource with the album's resCount, falling back to 0 when album or
        // resCount is null; a resCount of 12 passes 12 to the format.
        albumNum = StringUtils.getString(R.string.common_music_album_content, info.album?.resCount ?: 0)
        audioUrl = info.resStory?.audioUrl
        // Only a value of exactly 1 counts as true, and a missing resStory yields false, so after
        // this call isFavor and isUnlock are never null.
        isFavor = info.resStory?.isFavors == 1
        isUnlock = info.resStory?.isUnlock == 1
        lockMessage = info.resStory?.lockMessage
        userStoryId = info.resStory?.userStoryId
        userStoryErrorTips = info.userStoryErrorTips
        isSuccess = info.isSuccess
        shareAddress = info.resStory?.shareAddress
        lrcUrl = info.resStory?.lrcUrl
        lrcWordNum = info.resStory?.lrcWordNum
        classKey = info.classKey
        // Both conditions must hold: hasLrc = 1 with storyType "AUDIO" gives false.
        // TextUtils.equals returns false for a null storyType instead of throwing.
        hasLrc = info.resStory?.hasLrc == 1 && TextUtils.equals(
            "FOLLOW_LESSON",
            info.resStory?.storyType
        )
        resHubId = info.resStory?.resHubId
        courseKey = info.resStory?.courseKey
        relationRes = info.resStory?.relationRes
        errorTipMessage = info.errorTips?.message
        errorTipButtons = info.errorTips?.buttons
        errorTipTitle = info.errorTips?.title
        errorTipIconUrl = info.errorTips?.imgUrl
        // Defaults to false when errorTips or its showCloseBtn is null.
        errorTipShowCloseBt = info.errorTips?.showCloseBtn ?: false
        errorTipMoreButton = info.errorTips?.bottomBtn
        errorTipAudioUrl = info.errorTips?.audioUrl
        errorTipActivityId = info.errorTips?.activityId
        inviteTips = info.inviteTips
        resHubName = info.album?.hubName
        materialType = info.resStory?.resType
        customBtn = info.resStory?.customBtn
        extra = info.extra
        cardRule = info.cardRule
        sceneIds = info.sceneIds
        updateTimeStr = info.resStory?.updateTimeStr
        updateType = info.album?.updateType
        cardLinkUrl = info.cardLinkUrl
        albumLabelIds = info.album?.albumLabelIds
    }

    /**
     * mHubType defaults to null, so a call that omits it clears any hubType set earlier.
     */
    fun dealOther(mAlbumId: Int?, mHubId: Int?, mHubType: Int? = null) {
        albumId = mAlbumId
        hubId = mHubId
        hubType = mHubType
    }
}
