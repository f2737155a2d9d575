/*
 * Holds the endpoint and credentials that adapters use to sign URLs.
 */
package cn.ralneza.android.core.base.voicedictation.bean.auth

data class AuthConfig(
    val api: String,
    val appId: String,
    val appSecret: String,
    val appKey: String,
    val proxyHost: String? = null
)
