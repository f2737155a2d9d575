/*
 * Receives the encryption result, rewrites the request map, posts it with the device IP to
 * requestVerifyCode and emits the response downstream. The map is changed in place, so after a
 * non-null result the caller's HashMap no longer holds mobile.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PublicEncryptData
import cn.ralneza.jaltetro.android.client.feat.account.core.network.RemoteRepository.Companion.toJsonRequestBody
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import cn.ralneza.jaltetro.android.client.feat.account.util.NetUtils
import kotlinx.coroutines.flow.FlowCollector

class RequestVerifyCodeMapCollector(
    private val collector: FlowCollector<BaseResponse<Map<String, Any>>>,
    private val map: HashMap<String, Any>,
    private val repository: RemoteRepository
): FlowCollector<PublicEncryptData?> {
    override suspend fun emit(data: PublicEncryptData?) {

        // With null data the map is sent as it stands, plain mobile included.
        data?.let {
            // replace the plain phone number with its encrypted form
            map.remove("mobile")
            // This nested map becomes a JSON object with alg, cipherText and version keys.
            map["mobile_PublicEncryptData"] = mapOf(
                "alg" to it.alg,
                "cipherText" to it.cipherText,
                "version" to it.version
            )
        }

        collector.emit(repository.api.requestVerifyCode(map.toJsonRequestBody(), NetUtils.ipAddress))
    }
}
