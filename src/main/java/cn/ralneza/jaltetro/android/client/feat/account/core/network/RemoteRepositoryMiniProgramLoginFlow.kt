/*
 * Starts a WeChat mini-program login: posts the business code and device token to the service and
 * emits the typed response to the caller's collector, once per run.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.TianYuSdkHelper
import cn.ralneza.jaltetro.android.client.feat.account.core.network.RemoteRepository.Companion.toJsonRequestBody
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.MiniProgramLoginData
import kotlinx.coroutines.flow.FlowCollector

/**
 * @description 微信小程序登录
 */
internal class RemoteRepositoryMiniProgramLoginFlow(
    private val repository: RemoteRepository,
    private val bizCode: String,
) {
    suspend fun run(collector: FlowCollector<BaseResponse<MiniProgramLoginData>>) {
        val service = repository.api
        val body = mapOf(
            "bizCode" to bizCode,
        )
        val requestBody = body.toJsonRequestBody()
        // The device token is fetched before the call and sent alongside the body as a separate
        // argument.
        val deviceTokenRes = TianYuSdkHelper.getDeviceToken()
        collector.emit(service.miniProgramLogin(requestBody, deviceToken = deviceTokenRes))
    }
}
