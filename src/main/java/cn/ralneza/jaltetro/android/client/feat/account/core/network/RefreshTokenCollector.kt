/*
 * Adapts a callback to FlowCollector: each emitted UserPackInfo goes straight to succeed, which
 * runs on the coroutine that calls emit.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshTokenCollector(
    private val succeed: (UserPackInfo) -> Unit
) : FlowCollector<UserPackInfo> {

    override suspend fun emit(value: UserPackInfo) = succeed(value)
}
