/*
 * Receives the phone-encryption result as a flow value and sends the verify-code login request. A
 * PublicEncryptData value yields a copy of info that drops its first field and carries the
 * encrypted data. Any other value, null included, leaves info unchanged. The API response is
 * emitted downstream.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.TianYuSdkHelper
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PublicEncryptData
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

/**
 * 手机号验证码登录（JWT 接口）：收到加密结果后发请求；加密失败（null）时使用明文手机号
 */
class PhoneLoginWithJwtCollector(
    private val collector: FlowCollector<BaseResponse<JsonElement>>,
    private val info: PhoneAuthInfo,
    private val repository: RemoteRepository
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val p = (value as? PublicEncryptData)?.let {
            // The remaining fields are copied from info.
            PhoneAuthInfo(null, info.nationalCode, info.mobileRegionCode, info.verifyCode, info.bizToken, it)
        } ?: info
        val body = RemoteRepository.toJsonRequestBody(
            mapOf("authType" to "mobileVerifyCode", "verifyCodeLoginReq" to p.toVerifyCodeLoginReq())
        )
        // The API call suspends here. Its exceptions propagate into the flow, and emit waits until
        // the downstream collector has handled the response.
        collector.emit(repository.api.phoneLoginWithJwt(body, TianYuSdkHelper.getDeviceToken()))
    }
}
