/*
 * Turns 16-bit little-endian PCM bytes into samples, and reduces a buffer to one logarithmic
 * loudness value.
 */
package com.braronix.jojoaudiorecord.utils

import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs
import kotlin.math.log10

object JJBufferUtil {

    /**
     * byte[]数组转换为short[]数组
     * @param bytes byte[]数组
     * @return short[]数组
     */
    fun bytesToShort(bytes: ByteArray?): ShortArray? {
        if (bytes == null) {
            return null
        }
        // A trailing odd byte is dropped, because the length is halved with integer division.
        val ss = ShortArray(bytes.size / 2)
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(ss)
        return ss
    }

    /**
     * 获取声音分贝
     * @param buffer 16位小端PCM数据
     * @return Double,获取到的声音分贝值
     */
    fun calculateVolume(buffer: ByteArray): Double {
        var volume = 0.0
        var i = 0
        // Assumes an even length: each pair is low byte then high byte, so an odd length reads
        // buffer[i + 1] past the end and throws.
        while (i < buffer.size) {
            val lowByte = buffer[i].toInt() and 0xFF
            val highByte = buffer[i + 1].toInt() and 0xFF
            var temp = lowByte + (highByte shl 8)
            // A negative sample becomes its magnitude minus one; for example, 0x8000 (-32768)
            // becomes 0x7FFF.
            if (temp >= 0x8000) {
                temp = 0xffff - temp
            }
            volume += abs(temp).toDouble()
            i += 2
        }
        // Example: two samples of magnitude 396 sum to 792; with 4 bytes, 792 / 4 / 2 = 99, and 20
        // * log10(1 + 99) = 40. The added 1 keeps silence at 0, while an empty buffer gives 0 / 0,
        // so the result is NaN.
        volume = 20 * log10(1 + volume / buffer.size / 2)
        return volume
    }
}
