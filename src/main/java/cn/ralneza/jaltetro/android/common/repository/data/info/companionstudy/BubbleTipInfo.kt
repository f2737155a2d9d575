/*
 * Stores a bubble description and expiry time. It is not a data class, so isSame does the
 * field-by-field comparison.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

public class BubbleTipInfo(

    // 不显示气泡的description
    public var bubbleDes: String? = null,

    // 不显示气泡的时间
    public var expireTime: Long? = null
) {

    fun isSame(bubbleTipInfo: BubbleTipInfo?): Boolean {
        // A null argument never counts as the same, even when both fields here are null.
        if (bubbleTipInfo == null){
            return false
        }
        var result:Boolean = bubbleDes == bubbleTipInfo.bubbleDes &&
                expireTime == bubbleTipInfo.expireTime
        return result
    }

}
