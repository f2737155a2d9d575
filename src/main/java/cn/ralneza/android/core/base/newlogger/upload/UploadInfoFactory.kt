/*
 * Builds the UploadInfo for a log file. It fills in defaults for the extension, content type and
 * strategy URL, and computes CRC64 and MD5 checksums when it can.
 */
package cn.ralneza.android.core.base.newlogger.upload

import android.util.Log

import cn.ralneza.android.core.base.util.ktx.getCrc64UnsignedString
import cn.ralneza.android.core.base.util.ktx.getMd5HexString
import cn.ralneza.android.core.base.util.ktx.getMimeType
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadInfo

import com.blankj.utilcode.util.FileUtils

import java.io.File

/**
 * Desc: UploadInfo 辅助类
 */
object UploadInfoFactory {
    /**
     * Default strategy URL, used only when the caller passes null.
     */
    private const val SPACE_KEY_LOG =
        "https://api.logstore.example/api/ds/upload-policies/client-log"
    private const val EXT_LOG = "xlog"
    private const val CONTENT_TYPE_LOG = "text/*"
    private const val TAG = "UploadInfoFactory"
    fun generateLogUploadInfo(file: File, strategyUrl: String? = null): UploadInfo {
        val fileExtension = FileUtils.getFileExtension(file)
        // A file with no extension, such as "log", is sent with the extension "xlog", while
        // "a.zip" keeps "zip".
        val ext = if (fileExtension.isNullOrEmpty()) EXT_LOG else fileExtension
        val mimeType = file.getMimeType()
        val contentType = if (mimeType.isNullOrEmpty()) CONTENT_TYPE_LOG else mimeType
        var crc64: String? = null
        try {
            // A checksum failure is logged and leaves the value null, so the upload info is still
            // built; the CRC64 step catches any Throwable, but the MD5 step catches only
            // Exception.
            crc64 = file.getCrc64UnsignedString()
        } catch (throwable: Throwable) {
            Log.e(TAG, "获取crc64Unsigned 失败 " + throwable.message)
        }
        var md5Hex: String? = null
        try {
            md5Hex = file.getMd5HexString()
        } catch (exception: Exception) {
            Log.e(TAG, "获取md5HexString 失败 " + exception.message)
        }
        val logStrategyUrl = strategyUrl ?: SPACE_KEY_LOG
        return UploadInfo(file, contentType, crc64, md5Hex, logStrategyUrl, ext)
    }
}
