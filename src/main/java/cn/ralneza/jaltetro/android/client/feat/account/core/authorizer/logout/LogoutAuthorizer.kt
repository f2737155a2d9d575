/*
 * Ignores its input and calls remoteApi.userLogout inside checkOwnerAndBind, passing the Boolean
 * result to resultSucceed or the error to resultFailed.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.logout

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer

/**
 * 调用服务端退出登录接口
 */
class LogoutAuthorizer : Authorizer<Any, Boolean>(AuthType.UserLogout) {
    override fun onAuthorize(data: Any?) {
        checkOwnerAndBind {
            remoteApi.userLogout({ resultSucceed(it) }, { resultFailed(it) })
        }
    }
}
