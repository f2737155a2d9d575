package cn.ralneza.jaltetro.android.common.repository.data.info.picturebooks

import cn.ralneza.jaltetro.android.common.repository.data.info.GuideTips
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryDialogTip

/**
 * Holds the display data for one picture book, including its title audio, name, cover, remark,
 * labels, static resource, album name, view-more link and tips. Because it is a data class,
 * equality and copy cover all eleven nullable fields.
 */
data class PictureBooksInfo(
    val titleAudio: String?,
    val resLabels: List<String>?,
    val resName: String?,
    val resPic: String?,
    val resRemark: String?,
    val staticRes: String?,
    val albumName: String?,
    val viewMoreUrl: String?,
    val guideTips: GuideTips?,
    val errorTips: StoryDialogTip?,
    val albumLabelIds: List<String>?
)
