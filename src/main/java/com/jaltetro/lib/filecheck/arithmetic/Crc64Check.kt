/*
 * Compares a file's CRC64, computed by the getCrc64 extension, against an expected code, returning
 * false for a null or empty code or path or a missing file.
 */
package com.jaltetro.lib.filecheck.arithmetic

import com.blankj.utilcode.util.LogUtils
import com.jaltetro.lib.filecheck.ktx.getCrc64
import java.io.File
import java.io.IOException

/**
 * 文件crc64 校验
 */
object Crc64Check : ICheck {

    @Throws(IOException::class)
    override fun check(checkCode: String?, filePath: String?): Boolean {
        if (checkCode.isNullOrEmpty()) return false

        if (filePath.isNullOrEmpty()) return false

        val file = File(filePath)
        if (!file.exists()) return false

        val crc64 = file.getCrc64()
        LogUtils.d("crc64: $crc64")
        // Case is ignored, so upper- or lower-case hex codes both match.
        return crc64.equals(checkCode, true)
    }

}
