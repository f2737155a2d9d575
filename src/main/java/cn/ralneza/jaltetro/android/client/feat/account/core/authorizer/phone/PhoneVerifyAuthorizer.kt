/*
 * Verifies the account with a verification code. A null or empty code fails with CODE_PARAM_ERROR.
 * Otherwise verifyPhone sends the code to remoteApi.verifyAccount inside checkOwnerAndBind.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError

/**
 * 手机号验证授权处理类
 */
class PhoneVerifyAuthorizer : Authorizer<String, Boolean>(AuthType.AccountVerify) {

    override fun onAuthorize(data: String?) {
        if (data.isNullOrEmpty()) {
            resultFailed(OperationError.CODE_PARAM_ERROR, "Illegal verify code!")
            return
        }

        verifyPhone(data)
    }

    /**
     * 使用远程仓库接口发起验证权限请求
     * @param code 验证码
     */
    private fun verifyPhone(code: String) {
        // The server's success payload is dropped, so the Boolean result is always true on
        // success, and a failure carries the remote error.
        checkOwnerAndBind { remoteApi.verifyAccount(code,
            { resultSucceed(true) }, { resultFailed(it) }) }
    }
}
