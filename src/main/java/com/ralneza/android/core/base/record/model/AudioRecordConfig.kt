package com.ralneza.android.core.base.record.model

/**
 * The format the recorder captures in: sample rate (Hz), channel count and AudioFormat encoding.
 */
data class AudioRecordConfig(
    val sampleRate: Int,
    val channelCount: Int,
    val audioFormat: Int
)
