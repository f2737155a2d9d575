package com.braronix.jojoaudiorecord.enums

/**
 * 录音声道：layout 为声道数（1 单声道，2 立体声）
 */
enum class JJRecordChannelLayout(val layout: Int) {
    CHANNEL_LAYOUT_MONO(1),
    CHANNEL_LAYOUT_STEREO(2)
}
