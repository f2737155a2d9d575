package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean

/**
 * 当前账号绑定的手机号信息
 */
data class PhoneInfo(
    val mobile: String? = null,
    val nationalCode: String? = null,
    val mobileRegionCode: String? = null
)
