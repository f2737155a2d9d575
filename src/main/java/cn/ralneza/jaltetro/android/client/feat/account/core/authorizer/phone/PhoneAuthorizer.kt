/*
 * Logs in with a phone number and a verification code. onAuthorize first validates the input
 * through dataCheck. login then logs the request and the JWT gray status. Inside checkOwnerAndBind
 * it runs the gray-controlled phone login. The returned string is saved as user info, and that
 * same value is reported as the result.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager.LoginAuthSaveUserInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.JwtGrayControlManager
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.executePhoneLoginWithGray
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.logJwtGrayStatus
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger

/**
 * 登录授权处理器
 */

class PhoneAuthorizer : Authorizer<PhoneAuthInfo, String>(AuthType.Phone) {

    override fun onAuthorize(data: PhoneAuthInfo?) {
        dataCheck(data) { login(it) }
    }

    /**
     * 参数校验
     */
    private fun dataCheck(data: PhoneAuthInfo?, block: (PhoneAuthInfo) -> Unit) {
        // Rejects a null object, a null or empty mobile, or an empty nationalCode or verifyCode.
        // Other fields of PhoneAuthInfo are not checked.
        if (data == null || data.mobile?.isNotEmpty() != true || !data.nationalCode.isNotEmpty() || !data.verifyCode.isNotEmpty()) {
            // block is not called on failure, so no login request is sent.
            resultFailed(OperationError.CODE_PARAM_ERROR, "Illegal PhoneAuthInfo data!")
        } else {
            block(data)
        }
    }

    /**
     * 登陆入口
     */
    private fun login(data: PhoneAuthInfo) {
        AccountLogger.d(tag, "login with $data")
        // The gray status is logged before checkOwnerAndBind, not inside its block.
        logJwtGrayStatus(this, JwtGrayControlManager.LoginType.PHONE_LOGIN)
        checkOwnerAndBind {
            executePhoneLoginWithGray(
                cb = this,
                param = data,
                onSuccess = {
                    AccountLogger.d(tag, "phone login succeed!")
                    val result = LoginAuthSaveUserInfo.saveUserInfoReturnOriginal(tag, it)
                    resultSucceed(result)
                },
                onFailure = onPhoneLoginFailed(this)
            )
        }
    }

}
