/*
 * Converts each emitted map with repository.verificationResponse and passes the result to succeed
 * on the emitting coroutine. An exception from either call reaches the upstream emitter.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.VerificationResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RequestVerifyCodeResponseCollector(
    private val repository: RemoteRepository,
    private val succeed: (VerificationResponse) -> Unit,
) : FlowCollector<Map<String, Any>> {

    override suspend fun emit(map: Map<String, Any>) =
        succeed(repository.verificationResponse(map))
}
