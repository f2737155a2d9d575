/*
 * Turns each encryption result into a phone login call and hands the response to the wrapped
 * collector, the same way PhoneLoginAndTryBindMapCollector does. A null result sends the caller's
 * info as given. A non-null result sends a rebuilt copy that carries the encrypted data in place
 * of the plain number. The device token is read again for each call.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.TianYuSdkHelper
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PublicEncryptData
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse

import com.google.gson.JsonElement

import kotlinx.coroutines.flow.FlowCollector

class PhoneLoginMapCollector(
    private val collector: FlowCollector<BaseResponse<JsonElement>>,
    private val info: PhoneAuthInfo,
    private val repository: RemoteRepository
) :
    FlowCollector<PublicEncryptData?> {
    override suspend fun emit(value: PublicEncryptData?) {
        // With encrypted data the plain mobile number is left out of the request
        val p = value?.let {
            PhoneAuthInfo(
                null,
                info.nationalCode,
                info.mobileRegionCode,
                info.verifyCode,
                info.bizToken,
                value
            )
        } ?: info

        val result =
            repository.api.phoneLogin(p, TianYuSdkHelper.getDeviceToken())

        // Any failure from phoneLogin is thrown before this line, so nothing is emitted for that
        // value.
        collector.emit(result)
    }

}
