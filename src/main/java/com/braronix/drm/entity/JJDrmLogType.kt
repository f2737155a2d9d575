package com.braronix.drm.entity

/**
 * The level the native DRM library gives a log message (JJDrmMsgEntity.code): an info line, an
 * error, or a tracking event to report.
 */
enum class JJDrmLogType(val code: Int) {
    DRM_LOG_INFO(0),
    DRM_LOG_ERROR(1),
    DRM_LOG_EVENT(2)
}
