/*
 * Same ten fields as JJVideoItemEntity, but immutable and without defaults, so every value must be
 * supplied.
 */
package com.braronix.drm.entity

data class PlayInfo(
    val bitrate: Int,
    val codec: String,
    val definition: String,
    val definitionDesc: String,
    val firstKeyFrame: String,
    val height: Int,
    val playUrl: String,
    val sourceEncrypt: Boolean,
    val sourceId: String,
    val width: Int
)
