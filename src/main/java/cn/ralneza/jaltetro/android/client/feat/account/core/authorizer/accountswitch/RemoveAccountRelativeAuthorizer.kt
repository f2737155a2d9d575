/*
 * Removes a related account identified by a String id and reports a Boolean result. The removal
 * request is made inside the checkOwnerAndBind block within checkLogin, while a null id fails
 * immediately with CODE_PARAM_ERROR without running either check.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.accountswitch

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.executeRemoveAccountRelativeWithGray

/**
 * 删除关联账号
 */
class RemoveAccountRelativeAuthorizer : Authorizer<String, Boolean>(AuthType.RemoveAccountRelative) {
    override fun onAuthorize(data: String?) {
        data?.let {
            checkLogin {
                checkOwnerAndBind {
                    // The id is passed as given; within succeed, it is the removal's Boolean
                    // outcome, not the id.
                    executeRemoveAccountRelativeWithGray(
                        it,
                        succeed = { resultSucceed(it) },
                        failed = { resultFailed(it) }
                    )
                }
            }
        } ?: let {
            resultFailed(OperationError(OperationError.CODE_PARAM_ERROR, "delUserId data is null"))
        }
    }
}
