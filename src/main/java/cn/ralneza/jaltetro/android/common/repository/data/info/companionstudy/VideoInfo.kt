/*
 * Holds one companion-study media resource with mutable selection, playback and play-count state,
 * and lets list code compare two items field by field through isSame.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import cn.ralneza.jaltetro.android.common.repository.data.info.knowledge.KnowledgeCardRuleInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryDialogTip

data class VideoInfo(
    val albumId: Int?,
    var audioUrl: String?,
    val errorTips: StoryDialogTip?,
    val hubId: Int?,
    val isUnlock: Int?,
    val resId: Int?,
    val resName: String?,
    val resPic: String?,
    val resTime: Long?,
    val resUrl: String?,
    val remark: String?,
    val resType: String?,
    var isSelect: Boolean = false,
    var playing: Boolean = false,
    val relationRouterPicUrl: String?,
    val relationRouterUrl: String?,
    var playCount: Int?,
    var sceneIds: IntArray? = null,
    val updateTimeStr: String? = null,
    val cardRule: KnowledgeCardRuleInfo? = null,
) : ICompanionVideo {
    /**
     * Formats [resTime] as media time, or "00:00" when it is missing or not positive.
     */
    fun getVideoTime(): String {
        // A resTime of 0 or -5 yields "00:00"; resTime is a val, so it smart-casts to Long for the
        // call below.
        return if (resTime != null && resTime > 0L) {
            longValueToMediaTime(resTime)
        } else {
            "00:00"
        }
    }

    override fun isSame(data: ICompanionVideo): Boolean {
        return if (data is VideoInfo) {
            // Each of these three flags is true when a group of fields differs.
            val otherVideoId = albumId != data.albumId || hubId != data.hubId
                    || resId != data.resId || isUnlock != data.isUnlock
            val otherSelected =
                resName != data.resName || resPic != data.resPic
                        || resUrl != data.resUrl || isSelect != data.isSelect
            val otherStatus =
                resTime != data.resTime || playing != data.playing || playCount != data.playCount
                        || updateTimeStr != data.updateTimeStr
            // Unlike the flags above, this is true when card ids match; two null cardRule values
            // also count as matching.
            val otherCard = data.cardRule?.cardId == cardRule?.cardId
            // Fields such as audioUrl, remark, resType and sceneIds do not affect the result.
            !otherVideoId && !otherSelected && !otherStatus && otherCard
        } else {
            // Any other ICompanionVideo type is never the same.
            false
        }
    }
}
