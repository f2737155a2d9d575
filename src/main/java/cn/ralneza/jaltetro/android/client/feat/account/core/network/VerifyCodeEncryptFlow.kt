/*
 * Wraps phone-number encryption in a cold flow: each collection calls
 * PhoneEncryptionUtils.phoneEncrypt on the number and emits the result.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.PhoneEncryptionUtils
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneVerifyCodeAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PublicEncryptData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The nullable element type lets VerifyCodeMapCollector fall back to sending the plain number.
 */
internal fun verifyCodeEncryptFlow(info: PhoneVerifyCodeAuthInfo): Flow<PublicEncryptData?> = flow { emit(PhoneEncryptionUtils.phoneEncrypt(info.phoneNum)) }
