/*
 * Holds optional extra game data, an AR business-type marker and library URLs, both defaulting to
 * null when omitted.
 */
package com.braronix.app_step_32_focusgame.mvp.model.data

data class GameExtraInfo(
    /**
     * 业务类型，用于区分AR产品逻辑
     * @see BIZ_TYPE_AR
     */
    val bizType: String? = null,
    /**
     * Ar需要的so库文件
     */
    val arSoLibUrl: List<String>? = null
) {
    companion object {
        const val BIZ_TYPE_AR = "AR"
    }
}
