/*
 * For each optional encryption payload from upstream, calls the change-phone API with the captured
 * auth info and emits the server's response to the downstream collector. One request is made per
 * upstream emission, in order, and nothing is emitted downstream until that call returns.
 * ChangePhoneMapFlow places this collector between its upstream and the caller's collector.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PublicEncryptData
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse

import com.google.gson.JsonElement

import kotlinx.coroutines.flow.FlowCollector

class ChangePhoneMapCollector(
    private val downstream: FlowCollector<BaseResponse<JsonElement>>,
    private val info: PhoneAuthInfo,
    private val repository: RemoteRepository
) : FlowCollector<PublicEncryptData?> {
    override suspend fun emit(value: PublicEncryptData?) {
        downstream.emit(repository.api.changePhone(info.let { info ->
            // With encryption data, send a copy of the auth info carrying it; otherwise send it unchanged
            (value?.let {
                // The rebuilt copy passes null as its first argument rather than the original's
                // value for that slot.
                PhoneAuthInfo(
                    null,
                    info.nationalCode,
                    info.mobileRegionCode,
                    info.verifyCode,
                    info.bizToken,
                    value
                )
            } ?: info)
        }))
    }
}
