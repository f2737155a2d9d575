/*
 * Wraps an optional list of notification bubbles in one object.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

data class MineNotificationBubbleInfo(
    val bubbles: List<MineNotificationBubble>? = null,
)
