/*
 * Wraps an upstream of server responses so that on each collection every response goes through
 * DispatchMapCollector. That collector may raise a server-action notice and then forwards the
 * response unchanged to the caller's collector.
 */
@file:OptIn(InternalCoroutinesApi::class)

package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse

import com.google.gson.JsonElement

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DispatchMapFlow<T>(
    private val upstream: Flow<BaseResponse<T>>,
    private val repository: RemoteRepository,
    private val skipActionData: Boolean
) : Flow<BaseResponse<T>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<T>>) {
        upstream.collect(DispatchMapCollector(collector, repository, skipActionData))
    }
}
