/*
 * A message entry whose isSame compares all four fields, so isListEqual can spot a changed message
 * list.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

data class MineMessage(
    val title: String? = null,
    val body: String? = null,
    val status: String? = null,
    val linkUrl: String? = null,
) : ISameInterface {
    /**
     * Any other type returns false; a field that is null on both sides counts as matching.
     */
    override fun isSame(other: Any?): Boolean {
        if (other is MineMessage &&
            other.title == title && other.body == body &&
            other.status == status && other.linkUrl == linkUrl
        ) {
            return true
        }
        return false
    }
}
