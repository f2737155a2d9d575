/*
 * A typed message with an int code and text, defaulting to DRM_MSG_LOG, 0 and "".
 */
package com.braronix.drm.entity

data class JJDrmMsgEntity(
    val type: JJDrmMsgType = JJDrmMsgType.DRM_MSG_LOG,
    val code: Int = 0,
    val msg: String = ""
)
