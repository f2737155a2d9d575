/*
 * Flow block that encrypts the mobile number held in info and emits the result once, giving a
 * single-value flow of nullable PublicEncryptData.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.PhoneEncryptionUtils
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PublicEncryptData

import kotlinx.coroutines.flow.FlowCollector

/**
 * Encrypt Block
 */
internal class PhoneEncryptBlock(private val info: PhoneAuthInfo) :
    suspend (FlowCollector<PublicEncryptData?>) -> Unit {
    /**
     * The result is emitted even when null; the map collectors then send the original info with
     * the plaintext number.
     */
    override suspend fun invoke(collector: FlowCollector<PublicEncryptData?>) {
        // 执行加密
        collector.emit(PhoneEncryptionUtils.phoneEncrypt(info.mobile))
    }
}
