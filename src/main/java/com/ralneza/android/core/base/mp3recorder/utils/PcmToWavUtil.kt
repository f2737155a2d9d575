package com.ralneza.android.core.base.mp3recorder.utils

import android.media.AudioFormat
import java.io.DataInputStream
import java.io.OutputStream

/**
 * The 44-byte RIFF/WAVE header of 16-bit PCM audio.
 */
object PcmToWavUtil {

    /**
     * Writes the header for [dataLength] bytes of PCM. The channel count comes from
     * [channelConfig] when it names stereo, else from [channelCount].
     */
    fun writeWaveFileHeader(
        out: OutputStream?,
        sampleRate: Int,
        channelCount: Int,
        channelConfig: Int,
        dataLength: Long
    ) {
        out ?: return
        val channels = if (channelConfig == AudioFormat.CHANNEL_IN_STEREO) 2 else channelCount.coerceAtLeast(1)
        val byteRate = 16 * sampleRate * channels / 8
        val totalDataLen = dataLength + 36
        val header = ByteArray(44)
        fun putInt(offset: Int, value: Long) {
            for (i in 0 until 4) header[offset + i] = (value shr (8 * i) and 0xff).toByte()
        }
        fun putShort(offset: Int, value: Int) {
            header[offset] = (value and 0xff).toByte()
            header[offset + 1] = (value shr 8 and 0xff).toByte()
        }
        "RIFF".toByteArray().copyInto(header, 0)
        putInt(4, totalDataLen)
        "WAVE".toByteArray().copyInto(header, 8)
        "fmt ".toByteArray().copyInto(header, 12)
        putInt(16, 16)
        putShort(20, 1)
        putShort(22, channels)
        putInt(24, sampleRate.toLong())
        putInt(28, byteRate.toLong())
        putShort(32, channels * 16 / 8)
        putShort(34, 16)
        "data".toByteArray().copyInto(header, 36)
        putInt(40, dataLength)
        out.write(header, 0, 44)
    }

    /**
     * Reads (channels, sample rate) from a WAV header and closes the stream.
     */
    fun getChannelAndSampleRate(stream: DataInputStream): Pair<Int, Int> {
        stream.use {
            val header = ByteArray(44)
            it.readFully(header)
            val channels = (header[22].toInt() and 0xff) or ((header[23].toInt() and 0xff) shl 8)
            var sampleRate = 0
            for (i in 0 until 4) sampleRate = sampleRate or ((header[24 + i].toInt() and 0xff) shl (8 * i))
            return channels to sampleRate
        }
    }
}
