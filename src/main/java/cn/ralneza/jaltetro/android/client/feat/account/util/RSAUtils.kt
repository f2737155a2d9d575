/*
 * Encrypts a string with an RSA public key and returns the ciphertext as Base64 text.
 */
package cn.ralneza.jaltetro.android.client.feat.account.util

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA 公钥加密（手机号加密上传）
 */
object RSAUtils {

    /**
     * With PKCS#1 v1.5 padding, one block holds at most the key size in bytes minus 11: 245 bytes
     * for a 2048-bit key.
     */
    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    /**
     * 用服务端下发的 Base64 公钥（X.509）加密 [data]，返回 Base64 密文
     */
    fun encrypt(data: String, publicKey: String): String {
        val keyBytes = Base64.decode(publicKey, Base64.NO_WRAP)
        // Base64 and key errors are not caught here, so a bad key string throws to the caller.
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes))
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // NO_WRAP keeps line breaks out of the returned text.
        return Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
