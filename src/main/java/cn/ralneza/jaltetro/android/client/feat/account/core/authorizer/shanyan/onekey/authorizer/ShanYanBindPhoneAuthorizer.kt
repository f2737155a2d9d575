/*
 * Binds a phone number through one-key. Inside the block handed to checkOwnerAndBind, it launches
 * a main-thread coroutine that fetches a token from ShanYanInternalHelper, then either binds the
 * request data with that token or reports a ShanYan result error.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.shanyan.onekey.authorizer

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.shanyan.ShanYanBindAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.shanyan.onekey.utils.ShanYanInternalHelper
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.onekey.bean.AliOneKeyBindRequestData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShanYanBindPhoneAuthorizer: ShanYanBindAuthorizer<AliOneKeyBindRequestData>() {
    override fun onAuthorize(data: AliOneKeyBindRequestData?) {
        checkOwnerAndBind {
            // Each call creates a new scope with its own Job that no lifecycle or caller cancels.
            CoroutineScope(Dispatchers.Main + Job()).launch {
                shanYanAuth(data)
            }
        }
    }

    /**
     * requestData may be null and is passed to bind unchanged.
     */
    private fun shanYanAuth(requestData: AliOneKeyBindRequestData?) {
        ShanYanInternalHelper.getToken {
            // This uses the same success rule as login: status must be true and the token
            // non-empty.
            if (it.status && it.token.isNullOrEmpty().not()) {
                bind(requestData, it.token ?: "")
            } else {
                resultFailed(OperationError.CODE_SHANYAN_RESULT_ERROR, it.originString ?: "闪验获取Token出错")
            }
        }
    }
}
