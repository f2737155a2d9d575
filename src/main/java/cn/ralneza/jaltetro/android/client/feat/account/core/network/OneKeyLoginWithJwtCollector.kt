/*
 * Receives each JsonElement, turns it into JSON text and hands it to handleJwtLoginResponse on the
 * repository, along with the succeed and failed callbacks. The collector keeps no state between
 * emissions.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

/**
 * JWT 版一键登录收集器
 */
internal class OneKeyLoginWithJwtCollector(
    private val repository: RemoteRepository,
    private val succeed: (String) -> Unit,
    private val failed: (OperationError) -> Unit
) : FlowCollector<JsonElement> {

    override suspend fun emit(value: JsonElement) {
        val str = value.toString()
        repository.handleJwtLoginResponse(str, succeed, failed)
    }
}
