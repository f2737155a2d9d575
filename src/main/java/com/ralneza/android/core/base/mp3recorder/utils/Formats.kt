package com.ralneza.android.core.base.mp3recorder.utils

/**
 * The file format of a recording: WAV (a header, then the PCM samples) or raw PCM.
 */
enum class Formats {
    WAV,
    PCM
}
