/*
 * Posts the mini-program business code to the JWT login endpoint and emits the raw JSON response
 * to the caller's collector.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.network.RemoteRepository.Companion.toJsonRequestBody
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

/**
 * @description 微信小程序登录
 */
internal class RemoteRepositoryMiniProgramLoginWithJwtFlow(
  private val repository: RemoteRepository,
  private val bizCode: String,
) {
  suspend fun run(collector: FlowCollector<BaseResponse<JsonElement>>) {
    val service = repository.api
    // The code is sent under loopBizCode; unlike the other login flows, no device token goes with
    // this request.
    val body = mapOf(
      "loopBizCode" to bizCode,
    )
    val requestBody = body.toJsonRequestBody()
    collector.emit(service.miniProgramLoginWithJwt(requestBody))
  }
}
