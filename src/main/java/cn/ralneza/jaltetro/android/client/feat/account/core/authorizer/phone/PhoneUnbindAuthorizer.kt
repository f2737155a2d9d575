/*
 * Unbinds the phone number. onAuthorize rejects a null or empty verification code with
 * CODE_PARAM_ERROR. Otherwise unbind sends the code to remoteApi inside checkOwnerAndBind and
 * forwards the remote result or error.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError

/**
 * 手机号解绑授权处理类
 */
class PhoneUnbindAuthorizer : Authorizer<String, String>(AuthType.PhoneUnbind) {

    override fun onAuthorize(data: String?) {
        if (data.isNullOrEmpty()) {
            resultFailed(OperationError.CODE_PARAM_ERROR, "Illegal verify code!")
            return
        }

        unbind(data)
    }

    /**
     * 使用远程仓库接口发起解绑账号请求
     * @param code 验证码
     */
    private fun unbind(code: String) {
        // The server's success value is passed on unchanged as the String result.
        checkOwnerAndBind { remoteApi.unbindPhone(code,
            { resultSucceed(it) }, { resultFailed(it) }) }
    }

}
