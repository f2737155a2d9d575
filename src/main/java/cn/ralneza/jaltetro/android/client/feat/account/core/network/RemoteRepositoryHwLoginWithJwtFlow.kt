/*
 * Exchanges a Huawei authorization code at the JWT login endpoint and emits the wrapped response
 * to the given collector.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.TianYuSdkHelper
import cn.ralneza.jaltetro.android.client.feat.account.core.network.RemoteRepository.Companion.toJsonRequestBody
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

/**
 * @description 华为登录-jwt接口
 * @param authCode 华为登录返回的code
 */
internal class RemoteRepositoryHwLoginWithJwtFlow(private val repository: RemoteRepository, private val authCode: String) {

    suspend fun run(collector: FlowCollector<BaseResponse<JsonElement>>) {
        val service = repository.api
        // The body tags the auth type as hwAppCode and puts the code under authCode, not the
        // single code field of the plain Huawei flow.
        val requestBody = toJsonRequestBody(mapOf<String, String>(Pair("authType", "hwAppCode"), Pair("authCode", authCode)))
        val deviceTokenRes = TianYuSdkHelper.getDeviceToken()
        collector.emit(
            service.hwLoginWithJwt(requestBody, deviceTokenRes)
        )
    }
}
