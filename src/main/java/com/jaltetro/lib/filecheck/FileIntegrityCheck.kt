/*
 * Checks downloaded files against checksums. Whether and how a file is checked depends on the
 * URL's host, looked up in a lazily built CheckConfigInfo. A host with no setting, or with
 * verification turned off, passes without any check. For file checks, the expected value is read
 * from response headers, which are either passed in or fetched with a HEAD request, and Md5Check
 * or Crc64Check does the comparison. The dictionary variants compare a caller-supplied code with a
 * header value directly and never open the file.
 */
package com.jaltetro.lib.filecheck

import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.jaltetro.lib.filecheck.arithmetic.Crc64Check
import com.jaltetro.lib.filecheck.arithmetic.Md5Check
import com.jaltetro.lib.filecheck.bean.FileCheckType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import kotlin.jvm.JvmStatic

/**
 * 文件完整性校验工具
 */
@Deprecated("使用新的文件校验工具")
object FileIntegrityCheck {

    // 校验配置记录表
    private val configInfo: CheckConfigInfo by lazy { CheckConfigInfo() }

    /**
     * 加载当前配置
     */
    @JvmStatic
    private fun loadConfig() {
        GlobalScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            configInfo.loadCheckConfig()
            LogUtils.d("花费时间:${System.currentTimeMillis() - startTime}")
        }
    }

    /**
     * 当前 URL 是否需要完整性校验
     */
    @JvmStatic
    fun isNeedIntegrityWithUrl(url: String?): Boolean {
        // A null URL, or one in which Uri finds no host, gives a null host and therefore false.
        return configInfo.isNeedIntegrityWithUrl(urlHost(url))
    }

    /**
     * 获取校验文件 URL 的特性 md5 , crc64
     */
    @JvmStatic
    fun getCheckTypeWithUrl(url: String?): FileCheckType {
        return configInfo.getCheckTypeWithUrl(urlHost(url))
    }

    /**
     * 文件和校验 url
     */
    @JvmStatic
    fun integrityCheckWithUrl(
        url: String?,
        filePath: String?
    ): Boolean {
        // Passing null headers makes the check fetch them with a blocking HEAD request to the same
        // URL.
        return integrityCheckWithHeader(url, null, filePath)
    }

    /**
     * 指定 header 获取校验码,进行校验
     */
    @Deprecated("修改验证方式")
    @JvmStatic
    fun integrityCheckWithHeader(
        url: String?,
        header: Map<String, String>?,
        filePath: String?
    ): Boolean {
        // These argument and file checks run before the host lookup, so an unconfigured host
        // returns true only when the file exists.
        if (url.isNullOrEmpty() || filePath.isNullOrEmpty()) return false
        val file = File(filePath)
        if (!file.exists()) {
            return false
        }
        // A host with no table entry has its file accepted without any hash comparison.
        val checkBean = configInfo.getCheckHashWithUrl(urlHost(url)) ?: return true

        // 是否需要验证
        if (!checkBean.isVerify) return true

        // 要获取的 key
        val key = checkBean.key ?: return false

        // 校验的类型为 TYPE_UNKNOWN,表示错误
        val fileType = checkBean.fileType
        // An entry that requires verification but has no header key or an unknown type counts as a
        // failure, not as a pass.
        if (fileType == FileCheckType.TYPE_UNKNOWN) return false

        return try {
            // 获取对应的 hash 值
            val fileHash = if (header == null) {
                // Network errors from this fetch, and any exception thrown by the hash checkers,
                // are caught below and turned into false.
                configInfo.getUrlHeader(url)[key]
            } else {
                header[key]
            }

            when (fileType) {
                // md5 校验
                FileCheckType.TYPE_MD5 -> Md5Check.check(fileHash, filePath)
                // crc64 校验
                FileCheckType.TYPE_CRC64 -> Crc64Check.check(fileHash, filePath)
                else -> false
            }
        } catch (e: Exception) {
            LogUtils.d(">>>> FileCheck integrityCheck <<<< ", e)
            false
        }
    }

    /**
     * 直接根据校验值判断当前文件是否完整
     */
    @JvmStatic
    fun integrityCheckWithCheckCode(
        checkCode: String?,
        url: String?,
        header: Map<String, String>?
    ): Boolean {
        // The same code is filed under both types, so it is found whichever type the host is
        // configured for.
        checkCode ?: return false
        return integrityCheckWithCheckCodeDict(
            mapOf(
                FileCheckType.TYPE_CRC64 to checkCode,
                FileCheckType.TYPE_MD5 to checkCode
            ), url, header
        )
    }

    /**
     * 根据校验字典和相关信息,判断是否校验通过
     */
    @JvmStatic
    fun integrityCheckWithCheckCodeDict(
        checkCodeDict: Map<FileCheckType, String>?,
        url: String?,
        header: Map<String, String>?
    ): Boolean {
        // Unlike the file checks, a null or empty header map fails here before the host lookup, so
        // even an unconfigured host returns false in that case.
        if (checkCodeDict.isNullOrEmpty() || header.isNullOrEmpty() || url.isNullOrEmpty()) {
            return false
        }

        val checkBean = configInfo.getCheckHashWithUrl(urlHost(url)) ?: return true
        if (!checkBean.isVerify) return true

        // 要获取的 key
        val key = checkBean.key ?: return false

        // 校验的类型为 TYPE_UNKNOWN,表示错误
        val fileType = checkBean.fileType
        if (fileType == FileCheckType.TYPE_UNKNOWN) return false

        // 获取校验hash值
        val hashCode = checkCodeDict[fileType]
        if (hashCode.isNullOrEmpty()) {
            return false
        }

        // 获取本地文件的校验码
        val fileHashCode = header[key] ?: return false

        // This is plain string equality, so a difference in letter case fails. For example, header
        // value ABC against code abc returns false.
        return hashCode == fileHashCode
    }

    private fun urlHost(url: String?): String? {
        url ?: return null
        // Uri.parse gives a null host for a string with no authority, such as a bare path, and
        // every lookup then treats that as no entry.
        return Uri.parse(url).host
    }
}
