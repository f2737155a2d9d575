/*
 * Immutable record of one video source: URL, dimensions, bitrate and definition labels; numeric
 * fields default to 0.
 */
package com.braronix.drm.entity

data class JJMidUrlEntity(
    val mid: String,
    val id: String,
    val url: String,
    val width: Int = 0,
    val height: Int = 0,
    val desc: String,
    val definition: String,
    val videoType: String,
    val bitrate: Int = 0,
    val firstKeyFrame: String
)
