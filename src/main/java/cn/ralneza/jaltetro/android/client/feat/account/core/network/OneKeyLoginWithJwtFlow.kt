/*
 * Makes the JWT one-key login call with no bind data and emits the single BaseResponse from
 * oneKeyLoginWithJwt. invoke reads the api from the repository, builds the body inside
 * with(RemoteRepository), fetches the device token, then calls the service.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.TianYuSdkHelper
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountService
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

internal class OneKeyLoginWithJwtFlow(
    private val repository: RemoteRepository,
    private val token: String
) : suspend (FlowCollector<BaseResponse<JsonElement>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<JsonElement>>) {
            collectInto(repository.api, collector)
    }

    private suspend fun collectInto(
        api: AccountService,
        collector: FlowCollector<BaseResponse<JsonElement>>
    ) {
        val request = with(RemoteRepository) {
            // The token is sent as authCode with a fixed authType, not as the checkCode used by
            // the non-JWT flows.
            mutableMapOf<String, String>().apply {
                put("authType", "chuangLanMobileOneClick")
                put("authCode", token)
            }.toJsonRequestBody()
        }
        val deviceToken = TianYuSdkHelper.getDeviceToken()
        collector.emit(api.oneKeyLoginWithJwt(request, deviceToken))
    }
}
