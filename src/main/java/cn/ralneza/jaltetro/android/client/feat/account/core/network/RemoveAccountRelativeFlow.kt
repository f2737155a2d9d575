/*
 * Each collect calls removeAccountRelativeWithJwt with the stored url and emits the one wrapped
 * response. The Boolean inside and any status check are left to downstream code, and a second
 * collect sends a second request.
 */
@file:OptIn(InternalCoroutinesApi::class)

package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveAccountRelativeFlow(
    private val repository: RemoteRepository,
    private val url: String,
) : Flow<BaseResponse<Boolean>> {

    override suspend fun collect(collector: FlowCollector<BaseResponse<Boolean>>) {
        val response = repository.api.removeAccountRelativeWithJwt(url)
        collector.emit(response)
    }
}
