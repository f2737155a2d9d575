/*
 * Runs the Shan Yan phone-info request as an authorizer step and turns its outcome into the
 * inherited callback. A request that succeeds and carries parsed phone info reports success with
 * that info. Every other outcome reports one error code along with the SDK's raw response text.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.shanyan.onekey.authorizer

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.onekey.bean.PhoneNumberInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.shanyan.onekey.utils.ShanYanInternalHelper
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShanYanEnvAvailableAuthorizer :
    Authorizer<String, PhoneNumberInfo>(AuthType.ShanYanEnvCheck) {
    /**
     * Own scope with a plain Job, so work launched here runs on the main dispatcher and is not
     * tied to any caller's lifecycle.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * The input string is never read; the request depends only on the setup stored in the helper.
     */
    override fun onAuthorize(data: String?) {
        checkOwnerAndBind {
            mainScope.launch {
                ShanYanInternalHelper.getPhoneInfo { requestInfo->
                    if (requestInfo.status) {
                        // Status can be true while info is still null, when the raw result parses
                        // to null, so this counts as a failure too.
                        if (requestInfo.phoneInfo == null) {
                            mCallback?.onOperateFailed(
                                OperationError(OperationError.CODE_SHANYAN_RESULT_ERROR ,"闪验一键环境检测失败: ${requestInfo.originString}")
                            )
                        }else{
                            mCallback?.onOperateSucceed(requestInfo.phoneInfo)
                        }
                    } else {
                        mCallback?.onOperateFailed(
                            OperationError(OperationError.CODE_SHANYAN_RESULT_ERROR ,"闪验一键环境检测失败: ${requestInfo.originString}")
                        )
                    }
                }
            }

        }
    }
}
