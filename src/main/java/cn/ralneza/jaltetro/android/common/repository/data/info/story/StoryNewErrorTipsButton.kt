/*
 * Describes one tip button: its label, click event, route, share data and colours.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.story

/**
 * Every field defaults to null, and only clickEvent can be reassigned after construction.
 */
data class StoryNewErrorTipsButton(
    val text: String? = null,
    var clickEvent: String? = null,
    val routeUrl: String? = null,
    val shareInfo: StoryShareInfo? = null,
    val textColor: String? = null,
    val bgColor: String? = null,
)
