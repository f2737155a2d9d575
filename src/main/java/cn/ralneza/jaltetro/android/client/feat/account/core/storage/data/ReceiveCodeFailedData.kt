package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

/**
 * 收不到验证码时，用户可用的其他验证方式
 */
data class ReceiveCodeFailedData(
    val wechatValid: Boolean? = null,
    val mobileValid: Boolean? = null,
    val validWays: List<Int>? = null
)
