/*
 * Runs one-key login: it asks ShanYanInternalHelper for a token and records an ExecuteLogin event
 * with its outcome. It then either logs in with that token or ends with a ShanYan result error.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.shanyan.onekey.authorizer

import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.shanyan.ShanYanLoginAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.shanyan.onekey.utils.ShanYanInternalHelper
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError

import org.json.JSONObject

class ShanYanAuthorizer : ShanYanLoginAuthorizer() {
    /**
     * The data argument is not read here; the token always comes from the helper callback.
     */
    override fun onAuthorize(data: String?) {
        ShanYanInternalHelper.getToken {
            // Success requires both a true status and a non-empty token, so the empty-string
            // fallback below is never used on this branch.
            if (it.status && it.token.isNullOrEmpty().not()) {
                // sensorCallback may be null, in which case the event is skipped and the login
                // still proceeds.
                AccountCoreManager.me.sensorCallback?.event("ExecuteLogin", JSONObject().apply {
                    put("business_type", "one_key_login_shanyan")
                    put("is_success", true)
                })
                login(it.token ?: "")
            } else {
                AccountCoreManager.me.sensorCallback?.event("ExecuteLogin", JSONObject().apply {
                    put("business_type", "one_key_login_shanyan")
                    put("is_success", false)
                })
                // The error message is the raw response string when present, otherwise a fixed
                // fallback text.
                resultFailed(OperationError.CODE_SHANYAN_RESULT_ERROR, it.originString ?: "闪验获取Token出错")
            }
        }
    }


}
