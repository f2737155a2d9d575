/*
 * Provides a hand-written Flow that turns each encrypted-data value from an upstream flow into a
 * phone login request and passes each server response downstream. Collecting it collects the
 * source through a PhoneLoginAndTryBindMapCollector, so login calls run one after another in the
 * collecting coroutine, one per upstream value.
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

class PhoneLoginAndTryBindFlow(
    private val source: Flow<PublicEncryptData?>,
    private val info: PhoneAuthInfo,
    private val repository: RemoteRepository
) : Flow<BaseResponse<JsonElement>> {

    override suspend fun collect(collector: FlowCollector<BaseResponse<JsonElement>>) {
        // A new map collector is made per collection, so separate collections share no state.
        source.collect(
            PhoneLoginAndTryBindMapCollector(collector, info, repository)
        )
    }

}
