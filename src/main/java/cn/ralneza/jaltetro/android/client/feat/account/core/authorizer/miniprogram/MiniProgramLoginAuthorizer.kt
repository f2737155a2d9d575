/*
 * Runs a mini program login through the gray-controlled flow, using the passed string as the user
 * token. A successful response is checked first. When its status is 1, the summary user info is
 * saved under this authorizer's tag before the result is delivered. Failures go to the callback,
 * and the authorizer then releases itself.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.miniprogram

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager.LoginAuthSaveUserInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.executeMiniProgramLoginWithGray
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.MiniProgramLoginData

class MiniProgramLoginAuthorizer : Authorizer<String, MiniProgramLoginData>(AuthType.MiniProgramLogin) {
    override fun onAuthorize(data: String?) {
        checkOwnerAndBind {
            executeMiniProgramLoginWithGray(
                this,
                userToken = data.orEmpty(),
                onSuccess = { miniProgramInfo ->
                    val userInfo = miniProgramInfo.userLoginSummaryInfo?.toString()
                    if (miniProgramInfo.loopLoginStatu == 1 && userInfo.isNullOrEmpty()) {
                        // A status of 1 with a null or empty user info string counts as a server
                        // error, not a success.
                        resultFailed(
                            OperationError(
                                OperationError.CODE_SERVER_ERROR,
                                "服务器返回数据 状态正常，但是用户信息为空"
                            )
                        )
                        // Returns from the success lambda only, so nothing is saved and
                        // resultSucceed is not called.
                        return@executeMiniProgramLoginWithGray
                    }
                    // 只有返回成功才需要保存
                    if (miniProgramInfo.loopLoginStatu == 1) {
                        // Any status other than 1 skips saving but still reaches resultSucceed.
                        // For example, status 0 delivers the info without saving it.
                        LoginAuthSaveUserInfo.saveUserInfo(
                            tag,
                            miniProgramInfo.userLoginSummaryInfo?.toString().orEmpty()
                        )
                    }
                    resultSucceed(miniProgramInfo)
                },
                onFailure = onMiniProgramLoginFailed(this)
            )
        }
    }

    /**
     * Notifies the callback, if one is set, and only then calls releaseSelf.
     */
    override fun resultFailed(error: OperationError) {
        mCallback?.onOperateFailed(error)
        this@MiniProgramLoginAuthorizer.releaseSelf()
    }
}
