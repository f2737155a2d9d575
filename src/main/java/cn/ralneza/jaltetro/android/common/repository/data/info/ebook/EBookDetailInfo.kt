/*
 * Holds the details of one ebook resource as read-only values, each of which may be null. It
 * combines the album, hub and resource identity with the chapter content, the audio and pinyin
 * switches (audio uses 0 for off and 1 for on), labels, and the guide and error tips.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.ebook

import cn.ralneza.jaltetro.android.common.repository.data.info.GuideTips
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryDialogTip

/**
 * This is a plain class rather than a data class, so two instances are equal only when they are
 * the same object, and it has no generated copy.
 */
class EBookDetailInfo(
    /** 专辑ID */
    val albumId: Int?,
    /** 专辑名称 */
    val albumName: String?,
    /**音频开关（0：关闭，1：开启）*/
    val audioSwitch: Int?,
    /** 疲劳开关时长（秒） */
    val fatigueDurationSeconds: Int?,
    /** 作者 */
    val author: String?,
    /** 合集ID */
    val hubId: Int?,
    /** 合集名称 */
    val hubName: String?,
    /** 故事章节内容 */
    val ebookContent: EBookResInfo?,
    /** 资源ID */
    val resId: Int?,
    /** 资源名称 */
    val resName: String?,
    val resPic: String?,
    /** 简介 */
    val resRemark: String?,
    /**
     * 资源类型，IMAGE：图片，PDF：PDF
     */
    val sourceType: String?,
    val status: String?,
    /**
     * 标签
     */
    val resLabels: List<String>?,
    /** 拼音开关 */
    val pinyinSwitch: Int?,
    val guideTips: GuideTips?,
    val errorTips: StoryDialogTip?,
    val albumLabelIds: List<String>?,
    )
