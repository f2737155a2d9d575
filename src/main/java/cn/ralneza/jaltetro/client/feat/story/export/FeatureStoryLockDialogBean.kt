/*
 * Gathers the content of one dialog into a data class: the message, an optional title, icon, audio
 * URL and buttons, sensor names, and a required host Fragment. Most fields default to null or
 * false, so callers set only what they need. subscribedType and fromPage are var, so they can
 * change after construction.
 */
package cn.ralneza.jaltetro.client.feat.story.export

import androidx.fragment.app.Fragment

import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryNewErrorTipsButton

/**
 * @param fromPage 弹窗来源
 *
 */
data class FeatureStoryLockDialogBean constructor(
    val buttons: List<StoryNewErrorTipsButton>?,
    val message : String?,
    val title : String? = null,
    val iconUrl : String? = null,
    val showCloseBt : Boolean = false,
    val moreButton : StoryNewErrorTipsButton? = null,
    val audioUrl: String? = null,
    val bean:FeatureStorySensorPointBean? = null,
    val sensorViewName: String? = null,
    val shareSensorName:String? = null,
    var subscribedType : String? = null,
    var fromPage : String? = null,
    val fragment: Fragment
) {
    /**
     * Holds two groups of string keys: DIALOG_TYPE_* values and FROM_PAGE_TYPE_* values.
     */
    companion object {
        //关注
        const val DIALOG_TYPE_FOLLOW = "FOLLOW"
        const val DIALOG_TYPE_GROUNDING = "GROUNDING"
        //绘本播放器
        const val FROM_PAGE_TYPE_STORY_PLAY = "STORY_PLAY"
        /**
         * fromPage is a plain String, so nothing forces it to hold one of these constants.
         */
        const val FROM_PAGE_TYPE_STORY_ALBUM = "STORY_ALBUM"
        const val FROM_PAGE_TYPE_VIDEO_PLAY = "VIDEO_PLAY"
    }

}
