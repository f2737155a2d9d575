/*
 * Produces a time-stamped token by AES-encrypting the app id joined with the current millisecond
 * time under the secret key. It returns Base64 text, or an empty string on empty inputs or any
 * encryption error.
 */
package com.jaltetro.lib.net.encrypt

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LogUtils

/**
 * JOJO AES加密
 */
object JoJoHttpEncrypt {

    private const val ENCRYPT_TRANSFORMATION = "AES/ECB/PKCS5Padding"

    /**
     * 简单加密
     * @param appId String
     * @param secretKey String
     * @return String
     */
    @JvmStatic
    fun simpleEncrypt(appId: String, secretKey: String):String {
        if (appId.isEmpty() || secretKey.isEmpty()) return ""
        try {
            // Because the plaintext embeds the current time, such as "id,<millis>", each call
            // yields different output.
            val plaintText = appId + "," + System.currentTimeMillis()
            LogUtils.d("plaintText: $plaintText")
            val encryptBytes = EncryptUtils.encryptAES2Base64(plaintText.toByteArray(),secretKey.toByteArray(), ENCRYPT_TRANSFORMATION, null)
           return encryptBytes.toString(Charsets.UTF_8)
        }catch (e: Exception){
            LogUtils.e(e)
        }
        return ""
    }
}
