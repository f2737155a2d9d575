package cn.ralneza.jaltetro.android.client.feat.account

import cn.ralneza.jaltetro.android.client.feat.account.auth.AuthData

/**
 * Outcome of the human-verification (captcha) step.
 */
interface IVerCallBack {
    fun success(authData: AuthData?)
    fun failed(authData: AuthData?)
    fun userCancel()
}
