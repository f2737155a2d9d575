package com.braronix.drm.entity

/**
 * What a JJDrmMsgEntity carries: a log line of the native DRM library or an error of a request.
 */
enum class JJDrmMsgType {
    DRM_MSG_LOG,
    DRM_MSG_ERROR
}
