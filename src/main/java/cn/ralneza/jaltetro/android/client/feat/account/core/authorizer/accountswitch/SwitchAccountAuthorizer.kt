/*
 * Requests a switch to the account described by a UserAuthInfo and returns a String on success.
 * With non-null input the request is made inside checkOwnerAndBind within checkLogin, and both
 * outcomes are forwarded unchanged; null input fails at once with CODE_PARAM_ERROR.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.accountswitch

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.executeSwitchAccountWithGray
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserAuthInfo

/**
 * 切换账号
 */
class SwitchAccountAuthorizer : Authorizer<UserAuthInfo, String>(AuthType.SwitchAccount) {
    override fun onAuthorize(data: UserAuthInfo?) {
        data?.let {
            checkLogin {
                checkOwnerAndBind {
                    executeSwitchAccountWithGray(
                        it,
                        succeed = { resultSucceed(it) },
                        failed = { resultFailed(it) }
                    )
                }
            }
        } ?: let {
            // The null branch reports a parameter error instead of running the login and binding
            // checks.
            resultFailed(OperationError(OperationError.CODE_PARAM_ERROR, "UserAuthInfo data is null"))
        }
    }
}
