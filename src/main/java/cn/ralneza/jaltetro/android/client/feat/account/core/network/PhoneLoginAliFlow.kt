/*
 * Builds a cold flow that, on each collection, sends a one-click login token to the remote API as
 * a JSON body and emits the single response.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse

import com.google.gson.JsonElement

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun phoneLoginAliFlow(
    repository: RemoteRepository, token: String
): Flow<BaseResponse<JsonElement>> = flow {
    // An exception from the API call is not emitted; it propagates to whoever collects the flow.
    emit(
        repository.api
            .phoneLoginALi(
                RemoteRepository.toJsonRequestBody(
                    mapOf(
                        "authCode" to token,
                        "authType" to "aliMobileOneClick",
                    )
                )
            )
    )
}
