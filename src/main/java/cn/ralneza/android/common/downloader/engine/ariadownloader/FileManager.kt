/*
 * Checks a local file against checksums carried in its download URL. The checksumV2 query
 * parameter is split on commas into a crc64 value and an md5 value. checkExistFileIsSame checks
 * the CRC when it is present, falls back to md5 otherwise, and defers to nextCheckBlock when the
 * URL carries neither. When a hash cannot be computed, the check counts as a mismatch instead of
 * throwing.
 */
package cn.ralneza.android.common.downloader.engine.ariadownloader

import android.net.Uri
import cn.ralneza.android.core.base.util.ktx.getCrc64UnsignedStringNew
import cn.ralneza.android.core.base.util.ktx.getMd5Base64String
import cn.ralneza.android.core.base.util.ktx.getMd5HexString
import java.io.File
import java.util.Locale

abstract class FileManager {
    companion object {
        const val CHECK_KEY = "checksumV2"
        const val CRC64_KEY = "crc64unsigned="
        const val MD5_KEY = "md5hex="
    }

    /**
     * 检测本地已存在的文件的md5，crc值与下载地址中的校验信息是否一致，如果一致，则返回true；
     * 下载地址中没有校验信息时，返回nextCheckBlock的结果
     */
    protected fun checkExistFileIsSame(localExistFile: File, downloadUrl: String, nextCheckBlock: () -> Boolean = { true }):Boolean {
        val crcAndMd5FromUrl = getCrcAndMd5FromUrl(downloadUrl)
        if (crcAndMd5FromUrl.first == null && crcAndMd5FromUrl.second == null) {
            return nextCheckBlock()
        }
        // When both values are present, only the CRC is checked and the md5 is ignored.
        return if (crcAndMd5FromUrl.first != null) {
            checkCrcIsSame(crcAndMd5FromUrl.first ?: "", localExistFile)
        } else {
            checkMd5IsSame(crcAndMd5FromUrl.second ?: "", localExistFile)
        }
    }

    /**
     * 从url中识别出文件crc校验码和md5校验码
     *
     * @param requestUrl
     * @return Pair<String?, String?> 如果能识别，则Pair中的值不为null，如果不能识别，返回的Pair中的值为null
     */
    protected fun getCrcAndMd5FromUrl(requestUrl: String): Pair<String?, String?> {
        return try {
            // For example, checksumV2=crc64unsigned=123,md5hex=abc gives Pair("123", "abc"). A
            // parameter that is missing or cannot be parsed gives (null, null).
            val crcAndMD5Str = Uri.parse(requestUrl).getQueryParameter(CHECK_KEY) ?: return Pair(null, null)
            var crcStr: String? = null
            var md5Str: String? = null
            val values = crcAndMD5Str.split(",")
            values.forEach {
                // The prefix match ignores case but the value keeps its case; a later item with
                // the same prefix overwrites an earlier one.
                if (it.toLowerCase(Locale.getDefault()).startsWith(CRC64_KEY)) {
                    crcStr = it.subSequence(CRC64_KEY.length, it.length).toString()
                } else if (it.toLowerCase(Locale.getDefault()).startsWith(MD5_KEY)) {
                    md5Str = it.subSequence(MD5_KEY.length, it.length).toString()
                }
            }
            Pair(crcStr, md5Str)
        } catch (e: Exception) {
            Pair(null, null)
        }
    }

    /**
     * 检测文件的crc校验码与crc校验码是否匹配
     *
     * @param crcValue
     * @param file
     * @return 相等返回true ，否则返回false
     */
    protected fun checkCrcIsSame(crcValue: String, file: File): Boolean {
        return try {
            val crcStringNew = file.getCrc64UnsignedStringNew()
            // Exact string comparison against the value taken from the URL.
            crcStringNew == crcValue
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检测文件的md5校验码与md5校验码是否匹配
     *
     * @param md5
     * @param file
     * @return 相等返回true ，否则返回false
     */
    protected fun checkMd5IsSame(md5: String, file: File, isCompareHex: Boolean = true): Boolean {
        // A value containing a space is rejected without hashing the file.
        if (md5.contains(" ")) {
            return false
        }
        val md5HexString = try {
            if (isCompareHex) file.getMd5HexString() else file.getMd5Base64String()
        } catch (e: Exception) {
            return false
        }
        // In hex mode the expected value is lowercased before comparing; Base64 is compared as
        // given, since its case is significant.
        return if (isCompareHex) {
            md5.toLowerCase(Locale.getDefault()) == md5HexString
        } else {
            md5 == md5HexString
        }
    }

}
