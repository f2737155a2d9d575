/*
 * Posts a Huawei authorization code to the login endpoint and emits the wrapped server response
 * into the caller's flow collector; run must be called from a coroutine.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.TianYuSdkHelper
import cn.ralneza.jaltetro.android.client.feat.account.core.network.RemoteRepository.Companion.toJsonRequestBody
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

/**
 * @description 华为登录-请求逻辑
 * @param authCode 华为登录返回的code
 */
internal class RemoteRepositoryHwLoginFlow(private val repository: RemoteRepository, private val authCode: String) {

    suspend fun run(collector: FlowCollector<BaseResponse<JsonElement>>) {
        val service = repository.api
        // The body is a JSON object holding a single "code" field set to authCode.
        val requestBody = toJsonRequestBody(mapOf<String, String>(Pair("code", authCode)))
        val deviceTokenRes = TianYuSdkHelper.getDeviceToken()
        collector.emit(
            service.hwLogin(requestBody, deviceToken = deviceTokenRes)
        )
    }
}
