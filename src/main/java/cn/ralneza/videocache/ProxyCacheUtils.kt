/*
 * Shared helpers for the proxy: UTF-8 URL encoding and decoding, MIME lookup by extension, MD5 hex
 * names, quiet closing and a short preview of a byte array.
 */
package cn.ralneza.videocache

import android.webkit.MimeTypeMap
import java.io.Closeable
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Locale

object ProxyCacheUtils {

    const val DEFAULT_BUFFER_SIZE = 8 * 1024
    const val MAX_ARRAY_PREVIEW = 16

    @JvmStatic
    fun encode(url: String): String = try {
        URLEncoder.encode(url, "utf-8")
    } catch (e: UnsupportedEncodingException) {
        throw RuntimeException("Error encoding url", e)
    }

    @JvmStatic
    fun decode(url: String): String = try {
        URLDecoder.decode(url, "utf-8")
    } catch (e: UnsupportedEncodingException) {
        throw RuntimeException("Error decoding url", e)
    }

    /** The MIME type by the URL's extension, or null. */
    @JvmStatic
    fun getSupposablyMime(url: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        // The extension is lowercased before the lookup, so "MP4" and "mp4" give the same type.
        return if (extension.isNullOrEmpty()) null
        else MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.US))
    }

    @JvmStatic
    fun computeMD5(string: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(string.toByteArray())
        // Each byte is masked to 0..255 and printed as two lowercase hex digits, which gives 32
        // characters.
        return digest.joinToString("") { String.format("%02x", it.toInt() and 0xff) }
    }

    @JvmStatic
    fun close(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
        }
    }

    @JvmStatic
    fun preview(data: ByteArray, length: Int): String {
        // Clamps to 0..16 bytes. With length 20, the first 16 are shown and the closing bracket
        // becomes ", ...]".
        val previewLength = minOf(MAX_ARRAY_PREVIEW, maxOf(length, 0))
        val preview = data.copyOfRange(0, previewLength).contentToString()
        return if (previewLength < length) preview.dropLast(1) + ", ...]" else preview
    }
}
