package cn.ralneza.android.core.base.newlogger.entity

import androidx.annotation.Keep

/**
 * A failed request with what was found about the network at the time.
 */
@Keep
data class RequestErrBean(
    var sysDns: String? = null,
    var apiRequestInfo: ApiRequestInfo? = null,
    var networkType: String? = null,
    var aliNetworkAnalysis: String? = null
)
