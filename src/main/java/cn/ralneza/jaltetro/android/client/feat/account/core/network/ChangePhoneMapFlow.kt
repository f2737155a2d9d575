/*
 * Turns each optional encryption payload from the upstream flow into one change-phone response.
 * Nothing runs until collect is called. Each collection collects upstream again through a new
 * ChangePhoneMapCollector, so the API call repeats for every collection.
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

class ChangePhoneMapFlow(
    private val upStream: Flow<PublicEncryptData?>,
    private val info: PhoneAuthInfo,
    private val repository: RemoteRepository
) : Flow<BaseResponse<JsonElement>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<JsonElement>>) {
        upStream.collect(ChangePhoneMapCollector(collector, info, repository))
    }
}
