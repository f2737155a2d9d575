/*
 * Links the encryption flow to the verify-code request. Collecting it collects upstream and routes
 * each encryption result through VerifyCodeMapCollector, which sends the request and emits server
 * responses to the given collector. Nothing runs until collect is called. Each collection repeats
 * the whole chain with the same map instance.
 */
@file:OptIn(InternalCoroutinesApi::class)

package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneVerifyCodeAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PublicEncryptData
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VerifyCodeMapFlow(private val upstream: Flow<PublicEncryptData?>, private val map: HashMap<String, Any?>, private val info: PhoneVerifyCodeAuthInfo, private val repository: RemoteRepository) : Flow<BaseResponse<Map<String, Any>>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<Map<String, Any>>>) {
        // Requests run in the caller's collecting coroutine, so responses reach the collector in
        // that same context.
        upstream.collect(VerifyCodeMapCollector<PublicEncryptData?>(collector, map, info, repository))
    }
}
