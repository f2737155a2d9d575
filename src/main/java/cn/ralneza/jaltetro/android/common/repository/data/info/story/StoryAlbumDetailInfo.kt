/*
 * Holds the detail data of a story album in one object: the album, its story list, labels, tips,
 * error prompts, sharing and last-played state. Fields are nullable and mostly default to null, so
 * an instance can be built from partial data.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.story

import cn.ralneza.jaltetro.android.common.repository.data.info.AlbumUpdateInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.GuideTips

/**
 * guideTips has no default, so every constructor call must pass it, and showFreeBubble starts at
 * 0, not null. Because sceneIds is an IntArray, the generated equals and hashCode compare it by
 * reference, so equal ids held in separate arrays make instances unequal.
 */
data class StoryAlbumDetailInfo(
    var album: StoryAlbumDetailAlbumInfo? = null,
    var bottomInfo: StoryAlbumBottomInfo? = null,
    var resStoryList: ResStoryListInfo<StoryAlbumDetailListDataInfo>? = null,
    var isShowFavor: Int? = null,
    var tag: String? = null,
    var labels: List<StoryAlbumLabel>? = null,
    var pageTips: StoryAlbumPullNewPageTipsInfo? = null,
    var shareAddress: String? = null,

    var courseId: Int? = null,
    var classKey: String? = null,
    var isSuccess: Boolean? = null,
    var message: String? = null,
    var userStoryErrorTips: StoryAlbumDetailUserStoryErrorTips?=null,
    val followErrorTips: StoryDialogTip? = null,


    var lastPlayedRes: StoryRadioLastPlayedResInfo?=null,//故事机--最后一个播放资源
    var introductionDetail: IntroductionDetailInfo? = null,
    var tabPosition: String? = null,
    var showFreeBubble:Int? = 0,
    var sceneIds:IntArray? = null,
    val guideTips: GuideTips?,
    val updateInfo: AlbumUpdateInfo? = null

) : StoryBaseInfo(), IStoryMain
