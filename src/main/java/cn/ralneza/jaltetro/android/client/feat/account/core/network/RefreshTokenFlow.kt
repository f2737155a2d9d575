/*
 * Single-request flow: each collect turns info into a JSON body, calls refreshToken on the
 * repository's api and emits that one response. Exceptions from the call are not caught here, so
 * they reach whoever collects.
 */
@file:OptIn(InternalCoroutinesApi::class)

package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.network.RemoteRepository.Companion.toJsonRequestBody
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshTokenFlow(
    private val repository: RemoteRepository,
    private val info: Map<String, @JvmSuppressWildcards Any>
) : Flow<BaseResponse<UserPackInfo>> {

    override suspend fun collect(collector: FlowCollector<BaseResponse<UserPackInfo>>) {
        val response = repository.api.refreshToken(info.toJsonRequestBody())
        // The response is emitted whatever its status, so any success check is left to downstream
        // code.
        collector.emit(response)
    }
}
