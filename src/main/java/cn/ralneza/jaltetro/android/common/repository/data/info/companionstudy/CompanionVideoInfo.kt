/*
 * Holds one response carrying a video list, its album, play and paging details; only isSuccess is
 * non-null, so every other field needs a null check, and sceneIds and cardLinkUrl may be left out
 * when constructing.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import cn.ralneza.jaltetro.android.common.repository.data.info.GuideTips
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryAlbumPullNewPageTipsInfo

/**
 * 陪学视频列表
 */
data class CompanionVideoInfo(
    val audioPlayEnabled: Boolean?,
    val toupingGrayscale: ToupingGrayInfo?,
    val album: VideoAlbum?,
    val curFreeResCount: Int?,
    val lastPlayedRes: LastPlayedRes?,
    val message: String?,
    val isSuccess: Boolean,
    val resList: List<VideoInfo>?,
    val pageTips: StoryAlbumPullNewPageTipsInfo?,
    val albumType: String?,
    val sceneIds: IntArray? = null,
    val guideTips: GuideTips?,
    val cardLinkUrl: String? = null
) {
    companion object {
        /**
         * A fixed string for comparing against albumType, since albumType itself is a free-form
         * nullable String.
         */
        const val ALBUM_TYPE_FOLLOW_LESSON = "FOLLOW_LESSON"
    }
}
