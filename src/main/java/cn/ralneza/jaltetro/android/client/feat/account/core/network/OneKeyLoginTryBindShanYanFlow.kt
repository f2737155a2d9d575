/*
 * Makes the same oneKeyLogin call as the plain checkCode flow, but the body also carries a
 * bizToken. Each invoke emits exactly one BaseResponse, and the steps run in the same order: api,
 * body, device token, call.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.TianYuSdkHelper
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountService
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

internal class OneKeyLoginTryBindShanYanFlow(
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
        // For token "t" and bizToken "b", the map holds os=ANDROID, checkCode=t and bizToken=b.
        // mutableMapOf keeps the entries in that insertion order.
        val request = with(RemoteRepository) {
            mutableMapOf<String, String>().apply {
                put("os", "ANDROID")
                put("checkCode", token)
                put("bizToken", bizToken)
            }.toJsonRequestBody()
        }
        // The device token is read after the body is built. It goes to the call as its own
        // argument, not inside the JSON.
        val deviceToken = TianYuSdkHelper.getDeviceToken()
        collector.emit(api.oneKeyLogin(request, deviceToken))
    }
}
