/*
 * Collects the shared string keys for event properties and log tags, plus integer error codes and
 * log levels, all as compile-time constants usable anywhere in the module.
 */
package com.braronix.drm.constant

object Constant {
    //页面名称
    const val SCREEN_NAME = "\$screen_name"

    //页面标题
    const val TITLE = "\$title"

    //元素ID
    const val ELEMENT_ID = "\$element_id"

    //元素的文本内容
    const val ELEMENT_CONTENT = "\$element_content"

    //是否成功
    const val IS_SUCCESS = "is_success"

    const val CUSTOM_STATE = "custom_state"

    const val AEGIS_MEDIA_CONTROLLER = "AEGIS-MediaController"
    const val AEGIS_DRM = "AEGIS-DRM"
    const val AB = "ab"
    const val MID = "mid"

    //错误码
    const val DECRYPT_ERROR = -1010
    /**
     * The error codes are negative and run from -1007 to -1010, one per failure kind, so any new
     * code must not reuse these values.
     */
    const val UNSUPPORTED_VERSION = -1007
    const val UNSUPPORTED_CODEC = -1008
    const val UNSUPPORTED_KEY_MODE = -1009

    //日志等级
    const val LOG_INFO = 3
    const val LOG_ERROR = 5
}
