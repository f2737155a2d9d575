/*
 * Decompresses whole byte arrays into text in the named charset. A null input gives an empty
 * string, and an unknown charset name throws.
 */
package cn.ralneza.jaltetro.android.base.network.log

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.InflaterInputStream

/**
 * 解压 gzip / zlib 压缩的报文。
 */
object ZipHelper {

    @JvmStatic
    fun decompressForGzip(compressed: ByteArray?, charsetName: String): String {
        if (compressed == null) return ""
        // GZIPInputStream expects a gzip header and reads the whole stream into memory.
        return String(GZIPInputStream(ByteArrayInputStream(compressed)).use { it.readBytes() }, charset(charsetName))
    }

    @JvmStatic
    fun decompressToStringForZlib(compressed: ByteArray?, charsetName: String): String {
        if (compressed == null) return ""
        val out = ByteArrayOutputStream()
        // InflaterInputStream expects zlib-wrapped deflate data.
        InflaterInputStream(ByteArrayInputStream(compressed)).use { it.copyTo(out) }
        return String(out.toByteArray(), charset(charsetName))
    }
}
