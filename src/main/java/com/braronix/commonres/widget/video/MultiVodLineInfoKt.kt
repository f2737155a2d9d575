/*
 * Defines the fixed, ordered list of supported line ids.
 */
@file:JvmName("MultiVodLineInfoKt")

package com.braronix.commonres.widget.video

private const val LINE_ID_MP4 = "mp4"
private const val LINE_ID_M3U8 = "m3u8"
private const val LINE_ID_AV1 = "av1"

/**
 * Internal, so only this module sees it.
 */
internal val supportLine = listOf(LINE_ID_MP4, LINE_ID_M3U8, LINE_ID_AV1)
