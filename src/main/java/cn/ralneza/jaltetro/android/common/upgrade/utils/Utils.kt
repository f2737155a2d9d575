/*
 * Helpers for the upgrade flow: numeric comparison of dotted version strings, and verification of
 * a downloaded file against an expected MD5.
 */
package cn.ralneza.jaltetro.android.common.upgrade.utils

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileUtils

import java.util.Locale

/**
 * 比较[nowVersion]和[newVersion]两个版本的大小,
 * @return <br>
 * 等于0为相等 <br>
 * 大于0为[nowVersion]大 <br>
 * 小于0为[newVersion]大
 */
fun compare(nowVersion: String, newVersion: String): Int {
    val nowVs = nowVersion.split("\\.".toRegex()).toTypedArray()
    val newVs = newVersion.split("\\.".toRegex()).toTypedArray()

    // The shorter version is padded with zeros, so "1.2" and "1.2.0" compare equal, while "1.10"
    // beats "1.9" because parts compare as integers. A non-numeric part makes toInt throw
    // NumberFormatException.
    val partCount = nowVs.size.coerceAtLeast(newVs.size)

    val nowInts = IntArray(partCount)
    val newInts = IntArray(partCount)
    for (i in 0 until partCount) {
        if (i < nowVs.size) {
            nowInts[i] = nowVs[i].toInt()
        }
        if (i < newVs.size) {
            newInts[i] = newVs[i].toInt()
        }
        if (nowInts[i] != newInts[i]) {
            return if (nowInts[i] > newInts[i]) 1 else -1
        }
    }

    return 0
}


/**
 * 校验文件md5
 */
fun checkFileMd5(newFile: String, md5: String): Boolean {
    FileUtils.isFile(newFile).let {
        if (!it) {
            return false
        }
    }
    var newFileMd5 = FileUtils.getFileMD5ToString(newFile)
    // The hex digest is matched against md5 upper-cased. On mismatch the raw digest is
    // Base64-encoded and compared ignoring case, so either encoding of the expected value is
    // accepted.
    if (newFileMd5 != md5.uppercase(Locale.ROOT)) {
        //如果的到的md5校验失败，转换一次md5为base64重试一次
        newFileMd5 = EncodeUtils.base64Encode2String(FileUtils.getFileMD5(newFile))
        if (newFileMd5.uppercase(Locale.ROOT) != md5.uppercase(Locale.ROOT)) {
            return false
        }
    }
    return true
}
