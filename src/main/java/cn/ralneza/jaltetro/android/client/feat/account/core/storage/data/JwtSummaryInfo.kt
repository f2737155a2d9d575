package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

/**
 * Each section is nullable and may be absent independently of the others.
 */
data class JwtSummaryInfo(
    val userInfo: UserInfo?,
    val userExtInfo: UserExtInfo?,
    val babyInfo: UserBabyInfo?,
    val mobileInfo: JwtMobileInfo?,
    val userTenantAuthResp: AuthDialogInfo?
)
