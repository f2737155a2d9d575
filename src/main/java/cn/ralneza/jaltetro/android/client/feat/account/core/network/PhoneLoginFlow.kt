/*
 * Phone-number login in two stages. PhoneLoginFlow emits the encrypted form of info.mobile,
 * possibly null, as one value. PhoneLoginMappedFlow collects such a source and feeds every value
 * into a PhoneLoginMapCollector that also holds the downstream collector, the same info and the
 * repository. The caller's collector is reached only through that wrapper.
 */
@file:OptIn(InternalCoroutinesApi::class)

package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.PhoneEncryptionUtils
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PublicEncryptData
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import com.google.gson.JsonElement
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 手机号登录：加密手机号后发出
 */
internal class PhoneLoginFlow(
        private val info: PhoneAuthInfo
) : suspend (FlowCollector<PublicEncryptData?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PublicEncryptData?>) {
        collector.emit(
                PhoneEncryptionUtils.phoneEncrypt(info.mobile)
        )
    }
}

class PhoneLoginMappedFlow(
    private val source: Flow<PublicEncryptData?>,
    private val info: PhoneAuthInfo,
    private val repository: RemoteRepository
) : Flow<BaseResponse<JsonElement>> {

    override suspend fun collect(collector: FlowCollector<BaseResponse<JsonElement>>) {
        // A new wrapper is built on each collect call, so separate collections share no collector
        // instance.
        source.collect(
            PhoneLoginMapCollector(collector, info, repository)
        )
    }

}
