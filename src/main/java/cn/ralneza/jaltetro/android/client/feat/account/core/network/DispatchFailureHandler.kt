/*
 * Acts as a flow catch handler that reports any failure to the failed callback as an
 * OperationError. It never emits or rethrows.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.network.interceptor.TokenInvalidException

import kotlinx.coroutines.flow.FlowCollector

internal class DispatchFailureHandler(
    private val failed: (OperationError) -> Unit,
    private val repository: RemoteRepository
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(downstream: FlowCollector<*>, e: Throwable) {
        if (e is RemoteRepository.ServerError) {
            failed(e.error)
        } else {
            // A ServerError keeps its own error. Otherwise order matters: network exceptions map
            // to 10200 first, then TokenInvalidException to 202001, and everything else to 10100.
            val code = if (repository.isNetException(e)) OperationError.CODE_NETWORK_ERROR else if (e is TokenInvalidException) OperationError.EXCEPTION_CODE_TOKEN_INVALID else OperationError.CODE_SERVER_ERROR
            val msg = e.message ?: e.localizedMessage ?: "Network error!"
            failed(OperationError(code, msg))
        }
    }
}
