/*
 * Describes one notification bubble: item type, bubble type, picture, clear flag and business
 * type, with no equality override.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

data class MineNotificationBubble(
    val itemType: Int? = null,
    val bubbleType: String? = null,
    val pictureUrl: String? = null,
    val needClear: Boolean? = null,
    val businessType: String? = null,
) {
    /**
     * Known values: itemType 3 marks the personal center, and bubbleType "image" marks a picture
     * bubble.
     */
    companion object {
        // 个人中心
        const val ITEM_TYPE_MINE = 3
        const val BUBBLE_TYPE_IMAGE = "image"
    }
}
