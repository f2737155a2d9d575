/*
 * Encrypts the mobile number of a phone auth record through PhoneEncryptionUtils and emits the
 * result, which may be null, into the receiving collector.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.PhoneEncryptionUtils
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PublicEncryptData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PublicEncryptData?>.emitBindPhoneEncrypt(
    info: PhoneAuthInfo
) {
    // BindPhoneMappingCollector accepts this nullable type and sends the plain record when the
    // value is null.
    emit(PhoneEncryptionUtils.phoneEncrypt(info.mobile))
}
