/*
 * Holds the item list for a side popup; two instances match only when the base check passes and
 * isListEqual accepts both lists.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

/**
 *  <p>Description :侧边弹框 <p/>
 */
data class MineSlidingWind(val slidingWindowItems: List<MineSlidingWindowItem>? = null) : MineBaseData() {


    override fun isSame(other: Any?): Boolean {
        if (!super.isSame(other)) return false
        return other is MineSlidingWind && isListEqual(other.slidingWindowItems, slidingWindowItems)
    }


}
