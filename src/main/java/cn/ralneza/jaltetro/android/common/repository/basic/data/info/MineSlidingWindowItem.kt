/*
 * Describes one entry of the side popup, matched field by field.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

data class MineSlidingWindowItem
    (val id: Long? = null,
     val iconUrl: String? = null,
     val linkUrl: String? = null,
     val backgroundColor: String? = null) : ISameInterface {
    // Only another item with equal id, icon URL, link URL and background colour matches; null or
    // any other type gives false.
    override fun isSame(other: Any?): Boolean {
        if (other is MineSlidingWindowItem) {
            return other.id == id && other.iconUrl == iconUrl &&
                    other.linkUrl == linkUrl &&
                    other.backgroundColor == backgroundColor
        }
        return false
    }
}
