/*
 * One campaigns result entry with nullable fields; adChannelEncode is recomputed on each read.
 */
package com.solbeno.box.book.common.retrofit.model

import com.blankj.utilcode.util.EncodeUtils

/**
 * 广告归因接口返回结构
 * [CommonService.getAttributionInfoV3]
 */
data class AttributionInfo(
    val taskId: String? = null,
    val adChannel: String? = null,
    val userType: String? = null,
) {
    /**
     * 渠道值的URLENCODE值
     */
    val adChannelEncode: String
        get() {
            // Any Throwable from encoding yields an empty string instead.
            return try {
                EncodeUtils.urlEncode(adChannel)
            } catch (e: Throwable) {
                ""
            }
        }
}
