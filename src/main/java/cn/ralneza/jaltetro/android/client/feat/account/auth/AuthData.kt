package cn.ralneza.jaltetro.android.client.feat.account.auth

/**
 * Result of the human-verification (captcha) step; otherParams ride on the send-code request.
 */
data class AuthData(val otherParams: String? = null)
