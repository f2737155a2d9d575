/*
 * Collector that turns each JSON element into text with toString and hands it, with the caller's
 * success and failure callbacks, to the repository's JWT user-pack conversion.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

internal class SwitchAccountJwtCollector<T>(private val repository: RemoteRepository, private val succeed: ((String) -> Unit), private val failed: ((OperationError) -> Unit)) : FlowCollector<JsonElement> {
    override suspend fun emit(element: JsonElement) {
        // Gson's toString gives the element's compact JSON text, so the repository receives raw
        // JSON.
        repository.handleJwtUserPackInfoConversion(element.toString(), succeed, failed)
    }
}
