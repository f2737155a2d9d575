/*
 * Holds one tip's title, message, images, audio and buttons.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.story

/**
 * Fields are nullable but have no defaults, so each must be passed.
 */
data class Tips(
    val audioUrl: String?,
    val buttons: List<StoryNewErrorTipsButton>?,
    val descImgUrl: String?,
    val imgUrl: String?,
    val message: String?,
    val title: String?
)
