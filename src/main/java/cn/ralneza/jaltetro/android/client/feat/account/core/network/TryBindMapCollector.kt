/*
 * Maps each encryption result into a verify-code login request that also asks to bind, and emits
 * the server reply downstream. emit builds plain or encrypted auth info, adds a tryBindReq entry
 * holding the bizToken, serialises the map with Gson to JSON and calls phoneLoginWithJwt with the
 * device token. TryBindMapFlow places it between its upstream and its collector.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.TianYuSdkHelper
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PublicEncryptData
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse

import com.google.gson.Gson
import com.google.gson.JsonElement

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Map Collector
 */
class TryBindMapCollector(
    private val downstream: FlowCollector<BaseResponse<JsonElement>>,
    private val info: PhoneAuthInfo,
    private val repository: RemoteRepository
) : FlowCollector<PublicEncryptData?> {

    /**
     * Called once per upstream value; exceptions from the network call propagate to the flow's
     * collector and nothing is emitted.
     */
    override suspend fun emit(value: PublicEncryptData?) {
        // 有加密数据时不再携带明文手机号，改用加密数据
        val encryptedInfo =
            if (value != null)
                // bizToken is copied over, so tryBindReq carries the same token in either branch;
                // only the first field is cleared and value is attached.
                PhoneAuthInfo(null, info.nationalCode, info.mobileRegionCode, info.verifyCode, info.bizToken, value)
            else
                info

        // 结果打包
        val requestBody = mapOf(
            "authType" to "mobileVerifyCode",
            "verifyCodeLoginReq" to encryptedInfo.toVerifyCodeLoginReq(),
            "tryBindReq" to mapOf("bizToken" to encryptedInfo.bizToken)
        ).let { map ->
            Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        }

        // 执行网络请求
        downstream.emit(
            repository.api.phoneLoginWithJwt(requestBody, TianYuSdkHelper.getDeviceToken())
        )
    }
}
