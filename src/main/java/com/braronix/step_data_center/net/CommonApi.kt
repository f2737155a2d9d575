/*
 * Endpoint paths for shared services, and the effect config path includes its configKey query.
 */
package com.braronix.step_data_center.net

object CommonApi {

    /**
     * 获取教师信息url
     */
    const val GET_TEACHER_INFO = "/api/userComment/getTeacherInfo"

    /**
     * 音效礼包相关
     */
    const val GET_EFFECT_LIC_BAG = "/api/nuwa/config/getConfig?configKey=C2W0L7FJP8I"
}
