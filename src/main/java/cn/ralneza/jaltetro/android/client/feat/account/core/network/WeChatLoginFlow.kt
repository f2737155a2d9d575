/*
 * Sends a single WeChat login request for the given auth code and emits the raw response into the
 * supplied collector. run first passes the code to an ObjectsExt logging check. It then posts the
 * code as a JSON body along with the device token, and emits exactly once.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.TianYuSdkHelper
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import cn.ralneza.jaltetro.android.client.feat.account.util.ObjectsExt
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

class WeChatLoginFlow(
        private val weChatAuthCode: String,
        private val repository: RemoteRepository
    ) {
        suspend fun run(flowCollector: FlowCollector<BaseResponse<JsonElement>>) {
            with(ObjectsExt) {
                flowCollector.logErrorWhenEquals(
                    weChatAuthCode,
                    "RemoteRepository mainScope.launch flow weChatLogin"
                )
            }
            // If this call throws, emit is never reached and the exception propagates to whoever
            // is collecting the enclosing flow.
            val res = repository.api.weChatLogin(
                RemoteRepository.toJsonRequestBody(mapOf("code" to weChatAuthCode)),
                TianYuSdkHelper.getDeviceToken()
            )
            flowCollector.emit(res)
        }
    }
