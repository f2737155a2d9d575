/*
 * Carries one file into the upload flow, with its content type, checksums, strategy URL and
 * extension, plus optional screenshot tracking data.
 */
package cn.ralneza.jaltetro.android.base.uploader.bean

import java.io.File

data class UploadInfo(
    var file: File,
    var mimeContentType: String,
    var crc64: String?,
    var md5Encoded: String?,
    var strategyUrl: String,
    var ext: String,
    var fileKeyPrefix: String? = null,
    var screenshotFileInfo: ScreenshotFileInfo? = null
)
