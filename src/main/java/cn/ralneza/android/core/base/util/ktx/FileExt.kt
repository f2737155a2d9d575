package cn.ralneza.android.core.base.util.ktx

import android.util.Base64
import android.webkit.MimeTypeMap
import cn.ralneza.android.core.base.util.CrcUtils
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection
import java.security.MessageDigest
import java.util.Locale

private fun File.md5Bytes(): ByteArray {
    val digest = MessageDigest.getInstance("MD5")
    FileInputStream(this).use { input ->
        val buffer = ByteArray(8192)
        while (true) {
            val cnt = input.read(buffer)
            if (cnt == -1) break
            digest.update(buffer, 0, cnt)
        }
    }
    return digest.digest()
}

/** MD5 of the file content as lower-case hex. */
fun File.getMd5HexString(): String =
    md5Bytes().joinToString("") { String.format("%02x", it.toInt() and 0xff) }

/** MD5 of the file content in Base64 (as the Content-MD5 header carries it). */
fun File.getMd5Base64String(): String = Base64.encodeToString(md5Bytes(), Base64.NO_WRAP)

/** CRC-64 (ECMA-182, as object storage reports it) as an unsigned decimal string. */
fun File.getCrc64UnsignedString(): String = CrcUtils.getCRC64String(this) ?: ""

/** CRC-64 as an unsigned decimal string, read with a stream that is always closed. */
fun File.getCrc64UnsignedStringNew(): String =
    FileInputStream(this).use { CrcUtils.getCRC64String(it) }

/** The MIME type by the file extension, or null when unknown. */
fun File.getMimeType(): String? {
    val ext = extension.toLowerCase(Locale.ROOT)
    if (ext.isNotEmpty()) {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)?.let { return it }
    }
    return URLConnection.guessContentTypeFromName(name)
}
