/*
 * Requests a verification code for a given phone number. onAuthorize passes the
 * PhoneVerifyCodeAuthInfo through dataCheck. dataCheck reports CODE_PARAM_ERROR for null data, an
 * empty phone number, or national code info whose own check fails. Only valid data reaches
 * requestVerifyCode, which logs it and calls remoteApi inside checkOwnerAndBind, then forwards the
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
 * 发送验证码授权请求处理类
 */
class PhoneVerifyCodeAuthorizer : Authorizer<PhoneVerifyCodeAuthInfo,
        VerificationResponse>(AuthType.PhoneVerifyCode) {

    override fun onAuthorize(data: PhoneVerifyCodeAuthInfo?) {
        data.dataCheck {
            requestVerifyCode(it)
        }
    }

    /**
     * 提供对Null、无效数据检测的扩展方法
     */
    private inline fun PhoneVerifyCodeAuthInfo?.dataCheck(block: (PhoneVerifyCodeAuthInfo) -> Unit) {
        // The no-argument dataCheck() here is nationalCodeInfo's own check, not this extension,
        // which needs a block. It runs only once this is known to be non-null.
        if (this == null || phoneNum.isEmpty() || nationalCodeInfo.dataCheck().not()) {
            resultFailed(OperationError.CODE_PARAM_ERROR,
                "Illegal PhoneVerifyCodeAuthInfo data!")
            return
        }

        block(this)
    }

    /**
     * 使用远程仓库接口发动验证码请求
     * @param data PhoneVerifyCodeAuthInfo 密钥对及手机号数据类
     */
    private fun requestVerifyCode(data: PhoneVerifyCodeAuthInfo) {
        // The whole data object is written to the debug log through its string form.
        AccountLogger.d(tag, "Request verifyCode with $data")
        checkOwnerAndBind {
            remoteApi.requestVerifyCode(data,
                { resultSucceed(it) }, { resultFailed(it) }) }
    }
}
