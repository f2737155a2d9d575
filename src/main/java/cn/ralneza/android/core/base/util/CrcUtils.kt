/*
 * Computes a CRC-64 over a stream or file in 8 KiB chunks with the CRC64 class. The checksum is
 * rendered as an unsigned decimal string.
 */
package cn.ralneza.android.core.base.util

import cn.ralneza.android.core.base.util.cksum.CRC64
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger

object CrcUtils {

    // 将CRC64值按无符号数转为十进制字符串
    private fun getBigIntToString(crc: Long): String {
        // Bit 63 is shifted down to bit 62 and added twice, restoring 2^63, while low keeps the
        // other 63 bits. For example, -1 gives 2^63 + (2^63 - 1) = 18446744073709551615.
        val high = BigInteger.valueOf(crc shr 1 and 0x4000000000000000L)
        val low = BigInteger.valueOf(0x7fffffffffffffffL and crc)
        return high.add(high).add(low).toString()
    }

    fun getCRC64String(inputStream: InputStream): String {
        return getBigIntToString(getCRC64(inputStream))
    }

    fun getCRC64String(file: File?): String? {
        var fis: FileInputStream? = null
        // Any failure opening or reading the file, including a null file, returns an empty string.
        // The stream is closed in every case.
        return try {
            fis = FileInputStream(file)
            getCRC64String(fis)
        } catch (e: Exception) {
            ""
        } finally {
            try {
                fis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun getCRC64(inputStream: InputStream): Long {
        try {
            val crc64Checksum = CRC64()
            val buffer = ByteArray(8192)
            while (true) {
                val cnt = inputStream.read(buffer)
                if (cnt == -1) {
                    break
                }
                crc64Checksum.update(buffer, cnt)
            }
            return crc64Checksum.value
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        }
        // An IOException is passed on to the caller rather than returned as a checksum.
        return -1
    }
}
