/*
 * Adapts a Boolean flow to a plain callback by passing every emitted value unchanged to succeed.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import kotlinx.coroutines.flow.FlowCollector

internal class AddAccountRelativeWithJwtCollector<T>(
    private val succeed: (Boolean) -> Unit,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        succeed(value)
    }
}
