/*
 * Sends a GET for the path carried by the HttpRequestModel, inside checkOwnerAndBind, and reports
 * the Boolean outcome through resultSucceed or resultFailed.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.model

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.HttpRequestModel

/**
 * 服务端按钮动作：带登录态的 GET 请求，结果为业务是否成功
 */
class ModelGetAuthorizer : Authorizer<HttpRequestModel, Boolean>(AuthType.ModelGet) {
    override fun onAuthorize(data: HttpRequestModel?) {
        checkOwnerAndBind {
            // With null data or a null path, the request is still made, using an empty path.
            remoteApi.modelGet(data?.path ?: "", { resultSucceed(it) }, { resultFailed(it) })
        }
    }
}
