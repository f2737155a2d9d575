/*
 * Encoding formats for saved recordings, each with an integer id and label.
 */
package com.braronix.jojoaudiorecord.enums

/**
 * 保存的录音文件的格式
 */
enum class JJRecordEncodeFormat(val format: Int, val value: String) {
    MP3(1, "MP3"),
    PCM(2, "PCM"),
    WAV(3, "WAV")
}
