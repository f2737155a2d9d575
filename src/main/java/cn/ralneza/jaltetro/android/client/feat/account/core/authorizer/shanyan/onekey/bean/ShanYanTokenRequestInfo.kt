/*
 * Outcome of one login-token request: a success flag, the raw SDK or exception text, and the
 * token.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.shanyan.onekey.bean

data class ShanYanTokenRequestInfo(
    val status: Boolean,
    val originString: String?,
    val token: String?
)
