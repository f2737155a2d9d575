/*
 * Encrypts a phone number with an RSA key fetched from the remote repository, or returns null when
 * the number is to be sent unencrypted. Each failure path returns null instead of throwing: an
 * empty number, an exception from the key request, an algorithm of "none", missing key fields and
 * an exception from encryption. Both exception cases are logged first.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.EncryptionData
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PublicEncryptData
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.util.RSAUtils

/**
 * 短信相关加密
 */
object PhoneEncryptionUtils {

    private const val notEncrypt = "none"

    /**
     * @param phoneNum 原始手机号
     * @return null标识不加密
     */
    suspend fun phoneEncrypt(phoneNum: String?): PublicEncryptData? {
        if (phoneNum.isNullOrEmpty()) {
            return null
        }

        // An exception from the key request is logged and becomes null, which then fails the
        // completeness check below.
        val encryptData: EncryptionData? = try {
            val accountRemoteRepository  = AccountCoreManager.me.remoteRepository
            accountRemoteRepository.getEncryptionKey()?.data
        } catch (e: Exception) {
            AccountLogger.e(":手机号码加密", "加密接口异常 ${e.message} ")
            null
        }

        // 接口会返回不加密的标识:none，需直接返回
        if (encryptData?.alg == notEncrypt) {
            return null
        }

        val key = encryptData?.key
        val alg = encryptData?.alg
        val version = encryptData?.version
        // All three fields must be non-empty, so a valid key with an empty version still returns
        // null.
        if (alg.isNullOrEmpty() || key.isNullOrEmpty() || version.isNullOrEmpty()) {
            // 加密参数不完整时不加密
            return null
        }

        return try {
            //加密
            val rsaStr = RSAUtils.encrypt(phoneNum, key)
            // The result carries the algorithm name and key version along with the ciphertext.
            PublicEncryptData(alg, rsaStr, version)
        } catch (e: Exception) {
            //加密失败，返回null不加密
            AccountLogger.e(":手机号码加密", "手机号加密失败 ${e.message} ")
            null
        }
    }
}
