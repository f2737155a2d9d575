package cn.ralneza.android.core.base.newlogger.entity

import androidx.annotation.Keep

/**
 * A file request (download or upload), as logged.
 */
@Keep
data class FileRequestInfo(
    var requestUrl: String? = null,
    var method: String? = null,
    var responseCode: Int = -1,
    var contentLength: Long = -1,
    var errorMessage: String? = null,
    var timeCost: Long = 0
)
