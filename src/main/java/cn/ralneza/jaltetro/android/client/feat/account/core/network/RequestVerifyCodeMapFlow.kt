/*
 * Joins the encryption flow to the verify-code request. Every value from flow goes through a
 * RequestVerifyCodeMapCollector, so one response is emitted per upstream value. Every collect
 * shares the same map, so a repeat collect sees the already edited map.
 */
@file:OptIn(InternalCoroutinesApi::class)

package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PublicEncryptData
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestVerifyCodeMapFlow(
    private val flow: Flow<PublicEncryptData?>,
    private val map: HashMap<String, Any>,
    private val repository: RemoteRepository
): Flow<BaseResponse<Map<String, Any>>> {

    override suspend fun collect(collector: FlowCollector<BaseResponse<Map<String, Any>>>) {
        flow.collect(RequestVerifyCodeMapCollector(collector, map, repository))
    }
}
