/*
 * Handles a change of the bound phone number. onAuthorize passes the PhoneAuthInfo through
 * checkData and effectiveData, and only complete data reaches changePhone, which sends it to
 * remoteApi inside checkOwnerAndBind. The remote success value goes to resultSucceed and any
 * remote error to resultFailed. Incomplete input is reported with CODE_PARAM_ERROR and no request
 * is made.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError

/**
 * 手机号更换授权处理类
 */
class PhoneChangeAuthorizer : Authorizer<PhoneAuthInfo, String>(AuthType.PhoneChange) {

    override fun onAuthorize(data: PhoneAuthInfo?) {
        data.checkData { changePhone(it) }
    }

    /**
     * 提供对Null、无效数据检测的扩展方法
     */
    private inline fun PhoneAuthInfo?.checkData(block: (PhoneAuthInfo) -> Unit) {
        // On a null receiver the safe call yields null, and null != true, so null data and
        // incomplete data fail the same way.
        if (this?.effectiveData() != true) {
            resultFailed(OperationError.CODE_PARAM_ERROR, "Illegal PhoneAuthInfo data!")
            return
        }

        block(this)
    }

    /**
     * mobile is nullable and so uses isNullOrEmpty, while nationalCode and verifyCode are tested
     * only for emptiness, so a value such as " " passes.
     */
    private fun PhoneAuthInfo.effectiveData(): Boolean =
        !mobile.isNullOrEmpty() && nationalCode.isNotEmpty() && verifyCode.isNotEmpty()

    /**
     * 使用远程仓库接口发起更换绑定手机号请求
     * @param data 有效手机号认证信息的请求关联数据
     */
    private fun changePhone(data: PhoneAuthInfo) {
        checkOwnerAndBind { remoteApi.changePhone(
            data, { resultSucceed(it) }, { resultFailed(it) }) }
    }
}
