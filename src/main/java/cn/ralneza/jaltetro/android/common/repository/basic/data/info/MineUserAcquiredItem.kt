/*
 * Describes one acquired-info entry with a title, a value and a link.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

data class MineUserAcquiredItem(
    val title:String? = null,
    val value:Int? = null,
    val linkUrl:String? = null) : ISameInterface {
    /**
     * Only another item whose three fields are all equal matches; null or any other type gives
     * false.
     */
    override fun isSame(other: Any?): Boolean {
        if(other is MineUserAcquiredItem){
            return other.title==title&&other.value==value&&other.linkUrl==linkUrl
        }
        return false
    }
}
