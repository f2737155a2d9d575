/*
 * Forms the second stage of the verify-code request. It takes the encryption result and writes the
 * phone number into the shared request map in one of two forms. It posts the map, together with
 * the device IP, to the after-login verify-code endpoint and emits the server response downstream.
 * The caller owns the map, and this collector changes it in place.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneVerifyCodeAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PublicEncryptData
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import cn.ralneza.jaltetro.android.client.feat.account.util.NetUtils
import kotlinx.coroutines.flow.FlowCollector

internal class VerifyCodeMapCollector<T>(private val collector: FlowCollector<BaseResponse<Map<String, Any>>>, private val map: HashMap<String, Any?>, private val info: PhoneVerifyCodeAuthInfo, private val repository: RemoteRepository) : FlowCollector<PublicEncryptData?> {
    override suspend fun emit(data: PublicEncryptData?) {
        // Send the encrypted number when encryption succeeded, the plain number otherwise
        if (data != null) {
            // This branch groups alg, cipherText and version under one nested key and writes no
            // mobile key.
            map["mobile_PublicEncryptData"] = mapOf("alg" to data.alg, "cipherText" to data.cipherText, "version" to data.version)
        }else {
            map["mobile"] = info.phoneNum
        }
        // The response is emitted only after the request returns, so the downstream collector gets
        // one response per upstream element, in order.
        collector.emit(repository.api.requestVerifyCodeAfterLogin(RemoteRepository.toJsonRequestBody(map), NetUtils.ipAddress))
    }
}
