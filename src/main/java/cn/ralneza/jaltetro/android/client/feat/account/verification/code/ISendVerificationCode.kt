package cn.ralneza.jaltetro.android.client.feat.account.verification.code

import cn.ralneza.jaltetro.android.client.feat.account.auth.AuthData

/**
 * A page that sends an SMS code once the human verification has passed.
 */
interface ISendVerificationCode {
    fun sendVerification(data: AuthData?, phone: String)
}
