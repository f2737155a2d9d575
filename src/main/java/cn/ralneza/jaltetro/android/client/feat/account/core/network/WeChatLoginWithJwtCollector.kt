/*
 * Forwards each JSON element emitted by a login flow to repository.handleJwtLoginResponse as
 * serialized text, together with both callbacks. Which callback fires is decided there, not in
 * this collector.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

class WeChatLoginWithJwtCollector(
        private val repository: RemoteRepository,
        private val succeed: (String) -> Unit,
        private val failed: (OperationError) -> Unit
    ) : FlowCollector<JsonElement> {
        override suspend fun emit(value: JsonElement) {
            repository.handleJwtLoginResponse(value.toString(), succeed, failed)
        }
    }
