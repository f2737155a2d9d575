/*
 * Verifies files against checksums carried in the URL itself, in a checksum query parameter that
 * holds comma-separated name=value pairs. toValidationRules turns that parameter into a map. Each
 * public check then converts its Boolean outcome into a CheckResult: NO when the URL has no usable
 * rules, SUCCESS on a match, ERR otherwise. No config table and no network request are involved.
 */
package com.jaltetro.lib.filecheck

import android.net.Uri
import com.jaltetro.lib.filecheck.arithmetic.Crc64Check
import com.jaltetro.lib.filecheck.arithmetic.Md5Check
import com.jaltetro.lib.filecheck.bean.CheckResult
import kotlin.jvm.JvmStatic

/**
 * 文件完整性校验工具
 * 校验规则迭代成
 * 1. checksum=crc64=xxxx,
 * 2. checksum=md5=xxxx
 *
 */
object FileIntegrityCheckV2 {

    /**
     * 当前使用 crc64 进行完整性校验
     */
    @JvmStatic
    fun integrityCheckWithCrc64(
        url: String?,
        crc64Code: String?
    ): CheckResult {
        if (crc64Code.isNullOrEmpty()) {
            return CheckResult.NO
        }
        val validationRules = toValidationRules(url)
        if (validationRules.isEmpty()) {
            return CheckResult.NO
        }

        // If the URL has rules but none is named crc64, the lookup gives null and the result is
        // ERR, not NO.
        return toCheckResult(validationRules["crc64"] == crc64Code)
    }

    /**
     * 根据 url 校验文件的完整性
     */
    @JvmStatic
    fun integrityCheckWithUrl(
        url: String?,
        filePath: String?
    ): CheckResult {
        val validationRules = toValidationRules(url)
        if (validationRules.isEmpty()) {
            return CheckResult.NO
        }

        // md5 wins when both are present. For example, checksum=crc64=1,md5=2 checks only the md5
        // value 2.
        return if (validationRules.containsKey("md5")) {
            // 优先使用 md5
            toCheckResult(Md5Check.check(validationRules["md5"], filePath))
        } else if (validationRules.containsKey("crc64")) {
            // 使用 crc64 作为验证
            toCheckResult(Crc64Check.check(validationRules["crc64"], filePath))
        } else {
            // Rules exist but neither md5 nor crc64 is named, so the result is ERR.
            toCheckResult(false)
        }
    }

    private fun toCheckResult(result: Boolean): CheckResult {
        return if (result) {
            CheckResult.SUCCESS
        } else {
            CheckResult.ERR
        }
    }

    private fun toValidationRules(url: String?): Map<String, String> {
        if (url.isNullOrEmpty()) {
            return emptyMap()
        }
        // getQueryParameter decodes percent-escapes, so an encoded comma or equals sign in the
        // value still acts as a separator below.
        val checksum = Uri.parse(url).getQueryParameter("checksum")
        if (checksum.isNullOrEmpty()) {
            return emptyMap()
        }

        val splits = checksum.split(",")
        val rulesMap = mutableMapOf<String, String>()
        splits.forEach { info ->
            val indexOf = info.indexOf("=")
            // 跳过不含 "=" 的片段
            if (indexOf < 0) return@forEach
            // Only the first = separates name from value, so md5=ab=c gives key md5 and value
            // ab=c. Names are not lowercased, so MD5 is never found by the md5 lookups.
            val key = info.substring(0, indexOf)
            val value = info.substring(indexOf + 1)
            // A repeated name keeps its last value. For example, crc64=1,crc64=2 leaves crc64
            // mapped to 2.
            rulesMap[key] = value
        }
        return rulesMap
    }
}
