/*
 * Bundles a login result: the login summary, a token, and an unparsed JSON risk-check result.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

import com.google.gson.JsonElement

data class UserLoginInfo(
    // 登录信息
    var userLoginSummaryInfo: UserPackInfo?,
    // 令牌
    var bizToken: String?,

    var loginRiskCheckResult: JsonElement?
)
