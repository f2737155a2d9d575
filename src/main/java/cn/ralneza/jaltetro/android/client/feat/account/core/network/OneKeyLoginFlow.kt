/*
 * Makes one non-JWT one-key login call for a checkCode token and emits the single BaseResponse it
 * returns. The class has the shape of a kotlinx flow builder block: invoke reads the repository's
 * api, builds the body, fetches the device token, then calls oneKeyLogin.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.TianYuSdkHelper
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountService
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

internal class OneKeyLoginFlow(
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
        // with(RemoteRepository) brings toJsonRequestBody into scope. If building the body,
        // reading the device token or the call throws, invoke exits and nothing is emitted.
        val request = with(RemoteRepository) {
            mutableMapOf<String, String>().apply {
                put("os", "ANDROID")
                put("checkCode", token)
            }.toJsonRequestBody()
        }
        val deviceToken = TianYuSdkHelper.getDeviceToken()
        collector.emit(api.oneKeyLogin(request, deviceToken))
    }
}
