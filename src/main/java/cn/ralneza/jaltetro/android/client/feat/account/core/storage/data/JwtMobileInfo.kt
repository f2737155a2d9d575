/*
 * Pairs a mobile number with its national code; both may be null.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

data class JwtMobileInfo(
    val nationalCode: String?,
    val mobile: String?
)
