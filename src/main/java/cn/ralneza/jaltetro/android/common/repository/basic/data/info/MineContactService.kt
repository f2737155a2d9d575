/*
 * Holds a nullable phone number and description, and isSame matches two instances field by field
 * after the base check.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

/**
 *@desc 个人中心-企微信息
 */
data class MineContactService(
    val customerServicePhoneNumber: String? = null,//手机号
    val customerServiceDesc: String? = null,//副文本
) : MineBaseData() {
    override fun isSame(other: Any?): Boolean {
        // Two instances with both fields null still match if the base check passes.
        return super.isSame(other) && other is MineContactService
                && other.customerServicePhoneNumber == customerServicePhoneNumber
                && other.customerServiceDesc == customerServiceDesc
    }
}
