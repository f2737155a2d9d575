/*
 * Receives a JSON login response and passes its serialized text, along with the success and
 * failure callbacks, to the repository's JWT login handler.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

/**
 * @description 华为登录-jwt登录的收集逻辑
 */
internal class RemoteRepositoryHwLoginWithJwtCollector(
    private val repository: RemoteRepository,
    private val succeed: (String) -> Unit,
    private val failed: (OperationError) -> Unit
) : FlowCollector<JsonElement> {
    override suspend fun emit(value: JsonElement) {
        // Every emitted value triggers one separate handler call.
        repository.handleJwtLoginResponse(value.toString(), succeed, failed)
    }
}
