/*
 * Targets the JWT switch endpoint instead of the plain switch one, sending the target account's
 * auth token, refresh token and auth version. Each collection makes one request and emits its
 * response.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserAuthInfo
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun switchAccountWithJwtFlow(repository: RemoteRepository, userAuthInfo: UserAuthInfo?): Flow<BaseResponse<JsonElement>> = flow {
    // A null userAuthInfo and a null authVersion both fall back to "V1", so this field is never
    // null, unlike the two token fields.
    val authVersion = userAuthInfo?.authVersion ?: "V1"
    val map = mapOf("relationAuthToken" to userAuthInfo?.authToken, "relationRefreshToken" to userAuthInfo?.refreshToken, "relationAuthVersion" to authVersion)
    emit(repository.api.switchAccountWithJwt(RemoteRepository.toJsonRequestBody(map)))
}
