/*
 * Carries the exclusive-entry data: a display mode chosen from the three companion constants, an
 * optional notify payload and a hub list. equals and hashCode are written by hand over all three
 * fields, so the hub lists compare element by element through UserHubSimpleInfo.equals.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/**
 *     desc   : 专属列表，即“专属”入口数据源。用来控制显示专属入口还是专属列表
 */
data class UserExclusiveInfo (

    /**
     * 显示方式，取值见 EXCLUSIVE_SHOW_BTN / EXCLUSIVE_SHOW_LIST / EXCLUSIVE_SHOW_NOTIFY
     */
    val msgDisplayType: Int? = null,
    val msgInfo: CompanionStudyNotifyInfo? = null,
    val userHubList: List<UserHubSimpleInfo>?,
){
    companion object{
        //显示按钮
        const val EXCLUSIVE_SHOW_BTN = 0

        //显示列表
        const val EXCLUSIVE_SHOW_LIST = 1

        //显示通知
        const val EXCLUSIVE_SHOW_NOTIFY = 2
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserExclusiveInfo

        if (msgDisplayType != other.msgDisplayType) return false
        if (msgInfo != other.msgInfo) return false
        if (userHubList != other.userHubList) return false

        return true
    }

    override fun hashCode(): Int {
        // A null msgDisplayType hashes as 0, the same as EXCLUSIVE_SHOW_BTN, so the two collide
        // here but stay unequal in equals.
        var result = msgDisplayType ?: 0
        result = 31 * result + (msgInfo?.hashCode() ?: 0)
        result = 31 * result + (userHubList?.hashCode() ?: 0)
        return result
    }

}
