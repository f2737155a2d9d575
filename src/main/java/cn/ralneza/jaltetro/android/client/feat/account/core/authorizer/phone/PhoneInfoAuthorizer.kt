/*
 * Ignores its input and requests the bound phone's details inside checkOwnerAndBind, passing the
 * PhoneInfo to resultSucceed or the error to resultFailed.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneInfo

/**
 * 获取当前账号绑定的手机号信息
 */
class PhoneInfoAuthorizer : Authorizer<Any, PhoneInfo>(AuthType.PhoneInfo) {
    override fun onAuthorize(data: Any?) {
        checkOwnerAndBind {
            remoteApi.requestPhoneInfo({ resultSucceed(it) }, { resultFailed(it) })
        }
    }
}
