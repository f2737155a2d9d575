package com.solbeno.box.book.common.retrofit.model

/**
 * @see CommonService.getAttributionInfoV3
 */
data class CampaignsRequestBody(
    val deviceInfos: List<CampaignsDeviceInfo>,
    val isRecentInstall: Boolean,
    val recentInstallTime: Long,
    val clientTime: Long,
    val browserUa: String,
)
