/*
 * Holds one nullable login payload under a field named data.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

data class JwtEnvelope(
    val data: JwtNormalLoginData?
)
