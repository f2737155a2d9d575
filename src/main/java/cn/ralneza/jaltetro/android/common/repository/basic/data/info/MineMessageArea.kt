/*
 * A message area whose isSame adds icon, count and an ordered message list check to MineBaseData's
 * own comparison.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

data class MineMessageArea(
    val icon: String? = null,
    val messageNum: Int? = null,
    val messageList: List<MineMessage>? = null,
) : MineBaseData() {
    override fun isSame(other: Any?): Boolean {
        // Passes only when the base check passes and the other object is also a MineMessageArea.
        if (!super.isSame(other) || other !is MineMessageArea) {
            return false
        }

        // An empty list and a null list differ, and order matters, so [a,b] versus [b,a] is
        // unequal.
        if (other.icon == icon &&
            other.messageNum == messageNum &&
            isListEqual(other.messageList, messageList)
        ) {
            return true
        }

        return false
    }
}
