package com.braronix.drm.entity

/**
 * The outcome of a media lookup (JJMediaInfoEntity.type): none (no DRM or the app must upgrade),
 * the play list, or an error.
 */
enum class JJMediaInfoType {
    DRM_MSG_NONE,
    DRM_MSG_SUCCESS,
    DRM_MSG_ERROR
}
