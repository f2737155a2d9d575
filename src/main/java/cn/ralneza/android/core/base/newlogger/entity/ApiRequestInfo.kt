package cn.ralneza.android.core.base.newlogger.entity

import androidx.annotation.Keep

/**
 * A failed API request, as logged.
 */
@Keep
data class ApiRequestInfo(
    var requestUrl: String? = null,
    var method: String? = null,
    var requestHeaders: String? = null,
    var requestBody: String? = null,
    var responseCode: Int = -1,
    var responseBody: String? = null,
    var errorMessage: String? = null,
    var timeCost: Long = 0
)
