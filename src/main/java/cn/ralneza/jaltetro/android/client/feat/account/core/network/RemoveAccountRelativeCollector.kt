/*
 * Passes every emitted Boolean unchanged to succeed on the emitting coroutine, so false reaches
 * succeed too.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import kotlinx.coroutines.flow.FlowCollector

internal class RemoveAccountRelativeCollector(
    private val succeed: (Boolean) -> Unit,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        succeed(value)
    }
}
