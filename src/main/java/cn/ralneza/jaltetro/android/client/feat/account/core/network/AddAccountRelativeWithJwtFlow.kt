/*
 * Builds a JSON request body from an optional auth record, calls the add-account-relative API
 * through the repository, and emits the server's response into the receiving collector.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserAuthInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResponse<Boolean>>.emitAddAccountRelativeWithJwt(
    repository: RemoteRepository,
    userAuthInfo: UserAuthInfo?
) {
    // A null userAuthInfo still sends the request, with a null token and the version V1. The API
    // call finishes before emit, so if it fails, nothing is emitted.
    emit(
        repository.api.addAccountRelativeWithJwt(
            RemoteRepository.toJsonRequestBody(
                mapOf(
                    "relationAuthToken" to (userAuthInfo?.authToken),
                    "relationAuthVersion" to (userAuthInfo?.authVersion ?: "V1"),
                )
            )
        )
    )
}
