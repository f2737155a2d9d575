/*
 * Requests a verification code for a phone number held inside a PhoneBindRequestData wrapper, and
 * only for a logged-in user. onAuthorize validates the inner PhoneVerifyCodeAuthInfo through
 * dataCheck, then runs requestVerifyCodeAfterLogin inside checkLogin. That method logs the wrapper
 * and sends only its inner data to remoteApi inside checkOwnerAndBind, forwarding the
 * VerificationResponse or the error. Invalid input fails with CODE_PARAM_ERROR before the login
 * check runs.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneBindRequestData
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneVerifyCodeAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.VerificationResponse

/**
 * 发送验证码授权请求处理类
 * 但本次请求需要在校验同时完成绑定其他登录方式，所以必须提前登录
 */
class PhoneVerifyCodeRequireLoginAuthorizer : Authorizer<PhoneBindRequestData<PhoneVerifyCodeAuthInfo>,
        VerificationResponse>(AuthType.PhoneVerifyCodeRequireLogin) {

    override fun onAuthorize(data: PhoneBindRequestData<PhoneVerifyCodeAuthInfo>?) {
        data.dataCheck { info ->
            checkLogin { requestVerifyCodeAfterLogin(info) }
        }
    }

    /**
     * 提供对Null、无效数据检测的扩展方法
     */
    private inline fun PhoneBindRequestData<PhoneVerifyCodeAuthInfo>?.dataCheck(block: (PhoneBindRequestData<PhoneVerifyCodeAuthInfo>) -> Unit) {
        // These are the same checks as in PhoneVerifyCodeAuthorizer, applied to the inner data
        // field. Other parts of the wrapper are not checked.
        if (this == null || data.phoneNum.isEmpty() ||
            data.nationalCodeInfo.dataCheck().not()) {
            resultFailed(OperationError.CODE_PARAM_ERROR,
                "Illegal PhoneVerifyCodeAuthInfo data!")
            return
        }

        block(this)
    }

    /**
     * 使用远程仓库接口发动验证码请求
     * @param data PhoneBindRequestData<PhoneVerifyCodeAuthInfo> 密钥对及手机号数据类
     */
    private fun requestVerifyCodeAfterLogin(data: PhoneBindRequestData<PhoneVerifyCodeAuthInfo>) {
        AccountLogger.d(tag, "Request verifyCode with $data after login")
        // Only data.data goes to the server. The rest of the PhoneBindRequestData wrapper is not
        // passed on here.
        checkOwnerAndBind { remoteApi.requestVerifyCodeAfterLogin(data.data,
            { resultSucceed(it) }, { resultFailed(it) }) }
    }
}
