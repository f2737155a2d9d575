/*
 * Requests a verification code by token, for the logged-in user's phone, instead of a number given
 * by the caller. onAuthorize rejects only null data and then runs requestVerifyCodeByToken inside
 * checkLogin. That method sends the data to remoteApi inside checkOwnerAndBind and forwards the
 * VerificationResponse or the error.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneVerifyCodeAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.VerificationResponse

/**
 * 根据Token发送验证码请求授权请求处理类
 * 手机号使用 已登录用户手机号
 */
class PhoneVerifyCodeByTokenAuthorizer : Authorizer<PhoneVerifyCodeAuthInfo,
        VerificationResponse>(AuthType.PhoneVerifyCodeByToken) {

    override fun onAuthorize(data: PhoneVerifyCodeAuthInfo?) {
        // Null data fails with 10001, as in the other authorizers.
        if (data == null) {
            resultFailed(OperationError.CODE_PARAM_ERROR, "Illegal PhoneVerifyCodeAuthInfo data!")
            return
        }
        // Unlike PhoneVerifyCodeAuthorizer, this path does not check the phone number or the
        // national code info, so data with an empty number still reaches the remote call.
        checkLogin {
            requestVerifyCodeByToken(data)
        }
    }

    /**
     * 使用远程仓库接口发动验证码请求
     * @param data PhoneVerifyCodeAuthInfo 密钥对及手机号数据类
     */
    private fun requestVerifyCodeByToken(data: PhoneVerifyCodeAuthInfo) {
        // Unlike the other verification code requests, this log line leaves the data out.
        AccountLogger.d(tag, "Request verifyCode by token")
        checkOwnerAndBind { remoteApi.requestVerifyCodeByToken(data,
            { resultSucceed(it) }, { resultFailed(it) }) }
    }
}
