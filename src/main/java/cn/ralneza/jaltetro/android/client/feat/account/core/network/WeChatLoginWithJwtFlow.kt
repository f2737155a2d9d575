/*
 * Sends one JWT-style WeChat login request whose JSON body tags the code with authType
 * "wechatAppCode", attaches the device token, and emits the raw response once into the given
 * collector.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.TianYuSdkHelper
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

class WeChatLoginWithJwtFlow(
        private val repository: RemoteRepository,
        private val weChatAuthCode: String
    ) {
        suspend fun run(collector: FlowCollector<BaseResponse<JsonElement>>) {
            val res = repository.api.weChatLoginWithJwt(
                RemoteRepository.toJsonRequestBody(
                    mapOf(
                        "authType" to "wechatAppCode",
                        "authCode" to weChatAuthCode
                    )
                ),
                TianYuSdkHelper.getDeviceToken()
            )
            // This is reached only if the API call returns; an exception skips emit and propagates
            // to the caller of run.
            collector.emit(res)
        }
    }
