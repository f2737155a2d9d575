/*
 * Collector that turns each raw response map into a VerificationResponse through the repository
 * and passes it to succeed. Anything thrown by verificationResponse propagates to whoever collects
 * the flow.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.VerificationResponse
import kotlinx.coroutines.flow.FlowCollector

internal class VerifyCodeResponseCollector<T>(private val repository: RemoteRepository, private val succeed: (VerificationResponse) -> Unit) : FlowCollector<Map<String, Any?>> {
    override suspend fun emit(value: Map<String, Any?>) {
        succeed.invoke(repository.verificationResponse(value))
    }
}
