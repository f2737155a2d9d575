/*
 * Groups a new-message flag, a bubble link address and the list of course plan messages.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

data class CoursePlanMessageBoxData(
    /**
     * 是否是新消息
     */
    val newMessage: Boolean?,
    /**
     * 小气泡跳转地址
     */
    val smallBubbleLinUrl: String?,
    /**
     * 消息列表内容
     */
    val messageList: List<CoursePlanMessage>?,
)
