package com.braronix.jojoaudiorecord.enums

/**
 * 录音采样率 (Hz)
 */
enum class JJRecordSampleRate(val sample_rate: Int) {
    SAMPLE_RATE_8000(8000),
    SAMPLE_RATE_16000(16000),
    SAMPLE_RATE_44100(44100),
    SAMPLE_RATE_48000(48000)
}
