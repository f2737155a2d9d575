/*
 * Passes each received JSON element to the repository's JWT login handler, which reports through
 * the succeed or failed callbacks.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError

import com.google.gson.JsonElement

import kotlinx.coroutines.flow.FlowCollector

/**
 * Response Collector
 */
internal class JwtResponseCollector(
    private val repository: RemoteRepository,
    private val succeed: (String) -> Unit,
    private val failed: (OperationError) -> Unit
) : FlowCollector<JsonElement> {

    override suspend fun emit(value: JsonElement) {
        // The element is turned back into JSON text because the handler takes a String.
        repository.handleJwtLoginResponse(value.toString(), succeed, failed)
    }
}
