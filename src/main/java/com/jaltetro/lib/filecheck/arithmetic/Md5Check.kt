/*
 * Hashes a file with MD5 and compares the result to the expected code ignoring case; null or empty
 * inputs and missing files yield false rather than throwing.
 */
package com.jaltetro.lib.filecheck.arithmetic

import com.blankj.utilcode.util.EncryptUtils
import java.io.File

/**
 * 文件md5 校验
 */
object Md5Check : ICheck {

    override fun check(checkCode: String?, filePath: String?): Boolean {
        if (checkCode.isNullOrEmpty()) return false

        if (filePath.isNullOrEmpty()) return false

        val file = File(filePath)
        if (!file.exists()) return false

        val md5 = EncryptUtils.encryptMD5File2String(file)
        return md5.equals(checkCode, true)
    }

}
