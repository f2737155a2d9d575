/*
 * Builds a cold flow that, on each collection, sends the target account's auth token to the
 * account-switch endpoint and emits that one response.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserAuthInfo
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun switchAccountFlow(repository: RemoteRepository, userAuthInfo: UserAuthInfo?): Flow<BaseResponse<JsonElement>> = flow {
    // When userAuthInfo is null, the key is still sent, with a null value.
    val map = mapOf("relationAuthToken" to userAuthInfo?.authToken)
    emit(repository.api.switchAccount(RemoteRepository.toJsonRequestBody(map)))
}
