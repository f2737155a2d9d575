/*
 * Wraps an upstream flow of untyped values. Collecting this flow collects that upstream and hands
 * each value to a new PhoneLoginWithJwtCollector, built from the downstream collector, the phone
 * auth info and the repository.
 */
@file:OptIn(InternalCoroutinesApi::class)

package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import com.google.gson.JsonElement
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhoneLoginWithJwtFlow(
    private val flow: Flow<Any?>,
    private val info: PhoneAuthInfo,
    private val repository: RemoteRepository,
) : Flow<BaseResponse<JsonElement>> {

    override suspend fun collect(collector: FlowCollector<BaseResponse<JsonElement>>) {
        // Nothing runs at construction, and each collect starts a fresh upstream collection with
        // its own collector.
        flow.collect(
            PhoneLoginWithJwtCollector(collector, info, repository)
        )
    }
}
