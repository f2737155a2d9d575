/*
 * Bundles login results; the risk-check result stays a raw Gson JsonElement with no fixed shape.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

import com.google.gson.JsonElement

data class JwtNormalLoginData(
    val bizToken: String?,
    val authInfo: UserAuthInfo?,
    val summaryInfo: JwtSummaryInfo?,
    val loginRiskCheckResult: JsonElement?
)
