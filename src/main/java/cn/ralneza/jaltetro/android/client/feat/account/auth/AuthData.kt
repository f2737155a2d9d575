package cn.ralneza.jaltetro.android.client.feat.account.auth

/**
 * Result of the human-verification (captcha) step; otherParams ride on the send-code request;
 * status is the verification's result code (5: the user is banned).
 */
data class AuthData @JvmOverloads constructor(val otherParams: String? = null, val status: String? = null)
