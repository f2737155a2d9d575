/*
 * A service button with id, remind flag, icon, name and link, compared field by field so service
 * lists can be diffed.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

data class MineService(
    val id: Long? = null,
    val remind: Boolean? = null,
    val iconUrl: String? = null,
    val buttonName: String? = null,
    val buttonLinkUrl: String? = null,
) : ISameInterface {
    /**
     * Matches only another MineService whose five fields are all equal, id and remind included;
     * nulls on both sides count as equal.
     */
    override fun isSame(other: Any?): Boolean {
        if (other is MineService &&
            other.id == id &&
            other.remind == remind &&
            other.iconUrl == iconUrl &&
            other.buttonName == buttonName &&
            other.buttonLinkUrl == buttonLinkUrl
        ) {
            return true
        }
        return false
    }
}
