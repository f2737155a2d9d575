/*
 * Wraps a flow of encryption results so that collecting it sends the try-bind login request,
 * turning each upstream value into a response via TryBindMapCollector.
 */
@file:OptIn(InternalCoroutinesApi::class)

package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PublicEncryptData
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse

import com.google.gson.JsonElement

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map Flow
 */
class TryBindMapFlow(
    private val upstream: Flow<PublicEncryptData?>,
    private val info: PhoneAuthInfo,
    private val repository: RemoteRepository
) : Flow<BaseResponse<JsonElement>> {

    override suspend fun collect(collector: FlowCollector<BaseResponse<JsonElement>>) {
        // A new collector is built for every collect call, and upstream runs again each time,
        // repeating the request.
        upstream.collect(TryBindMapCollector(collector, info, repository))
    }
}
