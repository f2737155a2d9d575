/*
 * Wraps the user's acquired-info items; two instances match when the base check passes and
 * isListEqual accepts both item lists.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

/**
 *  <p>Description :用户已获得信息 <p/>
 */
data class MineUserAcquired
   (val items:List<MineUserAcquiredItem>? = null):MineBaseData(){
    override fun isSame(other: Any?): Boolean {
        return super.isSame(other)&&other is MineUserAcquired&&isListEqual(other.items,items)
    }
}
