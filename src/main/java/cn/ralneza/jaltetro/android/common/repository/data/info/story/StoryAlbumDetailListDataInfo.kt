/*
 * Holds one story entry of an album detail list, with playback, transcript, lock, cover, share and
 * status data. Every constructor parameter is nullable and defaults to null, so the class can be
 * built with no arguments and unset fields stay null. Yes/no flags such as hasLrc, isFavors and
 * isUnlock are stored as Int, not Boolean.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.story

import com.google.gson.annotations.SerializedName

/**
 * The two extra cover URL fields bind to the hyphenated JSON keys named in their SerializedName
 * annotations. The tip, button and relation fields hold nested objects.
 */
data class StoryAlbumDetailListDataInfo(
    //总时长
    val audioTime: Long? = null,
    //音频播放地址
    val audioUrl: String? = null,
    //是否有文稿
    val hasLrc: Int? = null,
    //是否收藏
    val isFavors: Int? = null,
    //是否解锁
    val isUnlock: Int? = null,
    //提示信息
    val lockMessage: String? = null,
    //文稿地址
    val lrcUrl: String? = null,
    //文稿字数
    val lrcWordNum: Int? = null,
    //封面地址
    val storyImg: String? = null,
    //封面地址（阿里云）
    @SerializedName("storyImg-aliyun")
    val storyImgAliYun: String? = null,
    //封面地址（腾讯云）
    @SerializedName("storyImg-qcloud")
    val storyImgQcloud: String? = null,
    //标题名称
    val storyName: String? = null,
    //分享地址
    val shareAddress: String? = null,
    //音频解析错误提示
    val userStoryErrorTips: StoryAlbumDetailUserStoryErrorTips? = null,
    //提示信息
    val message: String? = null,
    val userStoryId: Int? = null,
    //播放状态
    val status: String? = null,
    //题目类型
    val storyType: String? = null,
    //提示信息
    val errorTips: StoryDialogTip? = null,
    //底部按钮信息
    val customBtn: StoryCustomBtn? = null,
    //关联类型
    val resType: String? = null,
    //关联信息
    val relationRes: StoryRelationRes? = null,
    //更新时间
    val updateTimeStr: String? = null
) : StoryBaseInfo(), IStoryMain
