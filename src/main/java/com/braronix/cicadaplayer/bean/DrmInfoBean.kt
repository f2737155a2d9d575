/*
 * Immutable DRM info record; nullable fields default to empty strings or false.
 */
package com.braronix.cicadaplayer.bean

data class DrmInfoBean(
    val video_id: String? = "",
    val mid: String? ="",
    val is_success: Boolean? = false,
    val custom_state: String? = "",
    val encryption_type:String = ""
)
