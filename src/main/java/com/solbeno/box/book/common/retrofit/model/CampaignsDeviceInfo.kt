package com.solbeno.box.book.common.retrofit.model

/**
 * @see [CommonService.getAttributionInfoV3]
 */
data class CampaignsDeviceInfo(
    val deviceId: String,
    val deviceIdType: String,
)
