/*
 * Holds helpers for microphone capture. One helper probes the device for an AudioRecord it can
 * open, and the other turns a buffer of 16-bit PCM bytes into a decibel-like loudness value. The
 * probe keeps its last buffer size and record in fields of this singleton, so each call overwrites
 * what the previous call left there.
 */
package com.ralneza.android.core.base.mp3recorder.utils

import android.media.AudioFormat
import android.media.AudioRecord
import kotlin.math.absoluteValue
import kotlin.math.log10

object Mp3RecorderTools {

    /**
     * Holds the minimum buffer size from the last combination tried. It starts at an error code
     * until the probe runs.
     */
    private var bufSize = AudioRecord.ERROR_BAD_VALUE
    private val sampleRates = intArrayOf(16000, 8000, 11025, 22050, 44100)
    private val configs = intArrayOf(AudioFormat.CHANNEL_IN_MONO, AudioFormat.CHANNEL_IN_STEREO)
    private val formats = intArrayOf(AudioFormat.ENCODING_PCM_16BIT, AudioFormat.ENCODING_PCM_8BIT)
    private var audioRecord: AudioRecord? = null

    /**
     * Tries each format, then each sample rate, then each channel config, and returns the first
     * AudioRecord that reaches STATE_INITIALIZED, or null if none does. The first attempt is
     * 16-bit, 16000 Hz, mono.
     */
    fun gteAudioRecord(audioSource: Int): AudioRecord? {
        var done = false
        var x = 0
        while (!done && x < formats.size) {
            val format = formats[x]
            var y = 0
            while (!done && y < sampleRates.size) {
                val rate = sampleRates[y]
                var z = 0
                while (!done && z < configs.size) {
                    val config = configs[z]
                    bufSize = AudioRecord.getMinBufferSize(rate, config, format)
                    // getMinBufferSize returns a negative error code when the device rejects the
                    // combination, so no constructor call is made.
                    if (AudioRecord.ERROR_BAD_VALUE != bufSize && AudioRecord.ERROR != bufSize) {
                        try {
                            // check if we can instantiate and have a success
                            audioRecord = AudioRecord(audioSource, rate, config, format, bufSize)

                            if (audioRecord?.state == AudioRecord.STATE_INITIALIZED) done = true
                        } catch (e: Exception) {
                            // handled below by releasing the failed attempt
                        }
                    }
                    // Covers both a constructor that threw and one that built an uninitialized
                    // record.
                    if (!done) {
                        // release the failed attempt before trying the next combination
                        try {
                            audioRecord?.release()
                        } catch (ee: Exception) {
                            ee.printStackTrace()
                        }
                        audioRecord = null
                    }
                    z++
                }
                y++
            }
            x++
        }
        return audioRecord
    }


    // 计算音量
    fun calculateVolume(buffer: ByteArray): Double {
        var sum = 0.0
        for (i in buffer.indices step 2) {
            // 将 16 位 PCM 数据转换为有符号整数
            var value = (buffer[i].toInt() and 0xFF) or ((buffer[i + 1].toInt() and 0xFF) shl 8)
            // A negative sample maps to its magnitude minus one. For example, 0x8000 becomes 32767
            // and 0xFFFF becomes 0.
            if (value >= 0x8000) {
                value = 0xFFFF - value
            }
            sum += value.absoluteValue
        }
        // Divides the sum by twice the byte count. Two samples of magnitude 1000 in 4 bytes give
        // 2000 / 4 / 2 = 250. An empty buffer gives 0.0 / 0, which is NaN.
        val average = sum / buffer.size / 2
        // Adding 1 keeps silence at 0 instead of minus infinity. The example above gives 20 *
        // log10(251) ≈ 48.0.
        return 20 * log10(1 + average)  // 分贝
    }

}
