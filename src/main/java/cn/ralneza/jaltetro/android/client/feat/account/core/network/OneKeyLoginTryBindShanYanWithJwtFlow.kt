/*
 * Makes the JWT one-key login call with an authCode and a nested tryBindReq that holds the
 * bizToken. It then emits the one BaseResponse from oneKeyLoginWithJwt. Control runs as in the
 * other one-key flows: repository api, JSON body, device token, call.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.TianYuSdkHelper
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountService
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

internal class OneKeyLoginTryBindShanYanWithJwtFlow(
    private val repository: RemoteRepository,
    private val token: String,
    private val bizToken: String
) : suspend (FlowCollector<BaseResponse<JsonElement>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<JsonElement>>) {
        collectInto(repository.api, collector)
    }

    private suspend fun collectInto(
        api: AccountService,
        collector: FlowCollector<BaseResponse<JsonElement>>
    ) {
        val request = with(RemoteRepository) {
            // The values are typed Any because tryBindReq is a nested map. For bizToken "b" it
            // holds the single entry bizToken=b, unlike the flat String maps of the other flows.
            mutableMapOf<String, Any>().apply {
                put("authCode", token)
                put("authType", "chuangLanMobileOneClick")
                put("tryBindReq", mapOf("bizToken" to bizToken))
            }.toJsonRequestBody()
        }
        val deviceToken = TianYuSdkHelper.getDeviceToken()
        collector.emit(api.oneKeyLoginWithJwt(request, deviceToken))
    }
}
