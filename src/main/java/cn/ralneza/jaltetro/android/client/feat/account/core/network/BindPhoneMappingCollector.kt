/*
 * Turns each encryption result into a bind-phone request. For every received value it picks the
 * PhoneAuthInfo to send, calls repository.api.bindPhone, and emits the response to the wrapped
 * downstream collector.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PublicEncryptData
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo
import kotlinx.coroutines.flow.FlowCollector

class BindPhoneMappingCollector<T>(
    private val collector: FlowCollector<BaseResponse<UserPackInfo>>,
    private val info: PhoneAuthInfo,
    private val repository: RemoteRepository
) : FlowCollector<PublicEncryptData?> {
    override suspend fun emit(value: PublicEncryptData?) {
        // When encryption succeeded, send the encrypted data instead of the plain mobile number
        val acquireInfo = if (value != null) {
            // The plain mobile is set to null, so the request carries only the encrypted form, and
            // the other fields are copied from info.
            PhoneAuthInfo(
                mobile = null,
                nationalCode = info.nationalCode,
                mobileRegionCode = info.mobileRegionCode,
                verifyCode = info.verifyCode,
                bizToken = info.bizToken,
                mobile_PublicEncryptData = value
            )
        } else {
            // When the value is null, the original record is sent as is, with its unencrypted
            // mobile.
            info
        }
        // The API call suspends before emit. If it throws, nothing is emitted and the exception
        // reaches whoever collects BindPhoneMappedFlow.
        collector.emit(repository.api.bindPhone(acquireInfo))
    }
}
