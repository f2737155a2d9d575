/*
 * Exposes a flow of encrypted data as a flow of bind-phone responses. Collecting it collects the
 * upstream through a BindPhoneMappingCollector, which makes one bind call for each upstream value
 * and forwards each response downstream.
 */
@file:OptIn(InternalCoroutinesApi::class)

package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PublicEncryptData
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindPhoneMappedFlow(
    private val upstream: Flow<PublicEncryptData>,
    private val info: PhoneAuthInfo,
    private val repository: RemoteRepository
) : Flow<BaseResponse<UserPackInfo>> {
    /**
     * Nothing runs until collect is called. Each call collects the upstream again, so collecting
     * twice sends the bind requests again.
     */
    override suspend fun collect(collector: FlowCollector<BaseResponse<UserPackInfo>>) {
        upstream.collect(BindPhoneMappingCollector<Any?>(collector, info, repository))
    }
}
