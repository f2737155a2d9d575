/*
 * Declares the callbacks a story dialog reports through showInvitationDialog: left and right
 * button clicks, close, and dismissal.
 */
package cn.ralneza.jaltetro.client.feat.story.export

interface FeatureStoryDialogListener {
    /**
     * 点击购买/去设置等
     */
    fun clickLeft(path: String)

    /**
     * 点击创作/去设置等
     */
    fun clickRight(activityId: Int? = null)

    /**
     * 点击关闭
     */
    fun clickClose()

    /**
     * dialog dismiss
     */
    fun onDialogDismiss()
}
