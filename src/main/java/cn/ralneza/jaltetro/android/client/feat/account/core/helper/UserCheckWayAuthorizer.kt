/*
 * Ignores its input and requests the other check methods inside checkOwnerAndBind, passing the
 * ReceiveCodeFailedData to resultSucceed or the error to resultFailed.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.helper

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.ReceiveCodeFailedData

/**
 * 收不到验证码时，获取可用的其他验证方式
 */
class UserCheckWayAuthorizer : Authorizer<Any, ReceiveCodeFailedData>(AuthType.UserCheckWay) {
    override fun onAuthorize(data: Any?) {
        checkOwnerAndBind {
            remoteApi.userCheckWay({ resultSucceed(it) }, { resultFailed(it) })
        }
    }
}
