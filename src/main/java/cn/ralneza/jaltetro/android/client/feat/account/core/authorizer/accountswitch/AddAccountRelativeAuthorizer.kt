/*
 * Adds a related account from a UserAuthInfo and reports a Boolean result. A non-null input is
 * sent from inside the checkOwnerAndBind block nested in checkLogin; a null input skips those
 * checks and fails at once with CODE_PARAM_ERROR.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.accountswitch

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.executeAddAccountRelativeWithGray
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserAuthInfo

/**
 * 新增关联账号
 */
class AddAccountRelativeAuthorizer : Authorizer<UserAuthInfo, Boolean>(AuthType.AddUserRelative) {
    override fun onAuthorize(data: UserAuthInfo?) {
        data?.let {
            checkLogin {
                checkOwnerAndBind {
                    // The outer it is the UserAuthInfo being added; inside succeed and failed, it
                    // is rebound to each callback's own argument.
                    executeAddAccountRelativeWithGray(
                        it,
                        succeed = {
                            resultSucceed(it)
                        },
                        failed = {
                            resultFailed(it)
                        }
                    )
                }
            }
        } ?: let {
            resultFailed(OperationError(OperationError.CODE_PARAM_ERROR, "UserAuthInfo data is null"))
        }
    }
}
