/*
 * Wraps encryption of the mobile number in a cold flow that emits one possibly null result each
 * time it is collected.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.PhoneEncryptionUtils
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PublicEncryptData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun phoneEncryptFlow(info: PhoneAuthInfo): Flow<PublicEncryptData?> = flow {
    // Encryption runs only when the flow is collected, and again on every collection.
    emit(PhoneEncryptionUtils.phoneEncrypt(info.mobile))
}
