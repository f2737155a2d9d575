/*
 * Pairs a JJMediaInfoType with an Any? payload that must be cast before use; defaults are
 * DRM_MSG_NONE and null.
 */
package com.braronix.drm.entity

data class JJMediaInfoEntity(
    val type: JJMediaInfoType = JJMediaInfoType.DRM_MSG_NONE,
    val obj: Any? = null
)
