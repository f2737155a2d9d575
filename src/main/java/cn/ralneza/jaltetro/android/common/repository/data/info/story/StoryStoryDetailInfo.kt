/*
 * Holds one story's detail result, including its album, the story itself, success flag, message,
 * error and invite tips, extra data and a card rule.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.story

import cn.ralneza.jaltetro.android.common.repository.data.info.knowledge.KnowledgeCardRuleInfo

/**
 * Every field is nullable and defaults to null. Data-class equality compares sceneIds by array
 * reference, not by contents, so equal arrays may not make equal instances.
 */
data class StoryStoryDetailInfo(
    val album: StoryAlbumDetailAlbumInfo? = null,
    val classKey: String? = null,
    val isSuccess: Boolean? = null,
    val message: String? = null,
    val resStory: StoryAlbumDetailListDataInfo? = null,
    val userStoryErrorTips: StoryAlbumDetailUserStoryErrorTips? = null,//错误提示
    val errorTips: StoryDialogTip? = null,
    val inviteTips: StoryPullNewContent? = null,
    val extra:StoryAlbumExtraBean? = null,
    val cardRule:KnowledgeCardRuleInfo? = null ,
    var sceneIds:IntArray? = null,
    val cardLinkUrl:String? = null
) : StoryBaseInfo(), IStoryMain
