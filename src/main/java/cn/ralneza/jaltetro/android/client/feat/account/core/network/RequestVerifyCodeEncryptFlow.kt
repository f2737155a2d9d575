/*
 * Encryption step of the verify-code chain: each collect runs phoneEncrypt on the phone number and
 * emits the result once, null included. RequestVerifyCodeMapCollector treats null as keeping the
 * plain mobile entry, which is why the type stays nullable.
 */
@file:OptIn(InternalCoroutinesApi::class)

package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.PhoneEncryptionUtils
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneVerifyCodeAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PublicEncryptData
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RequestVerifyCodeEncryptFlow(
    private val info: PhoneVerifyCodeAuthInfo,
) : Flow<PublicEncryptData?> {
    override suspend fun collect(collector: FlowCollector<PublicEncryptData?>) {
        collector.emit(PhoneEncryptionUtils.phoneEncrypt(info.phoneNum))
    }
}
