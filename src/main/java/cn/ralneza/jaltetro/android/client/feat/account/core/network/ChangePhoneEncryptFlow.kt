/*
 * Encrypts the mobile number of a phone auth record with PhoneEncryptionUtils and emits the
 * result, which may be null, into the receiving collector.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.PhoneEncryptionUtils
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PublicEncryptData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PublicEncryptData?>.emitChangePhoneEncrypt(
    info: PhoneAuthInfo
) {
    // A null info.mobile is passed straight to phoneEncrypt, and that function decides the result.
    emit(PhoneEncryptionUtils.phoneEncrypt(info.mobile))
}
