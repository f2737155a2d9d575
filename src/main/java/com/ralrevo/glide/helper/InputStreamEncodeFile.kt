package com.ralrevo.glide.helper

import com.bumptech.glide.load.data.DataRewinder
import com.bumptech.glide.load.model.GlideUrl
import java.io.BufferedInputStream
import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import java.util.zip.ZipInputStream

/**
 * Unzips an SVGA file (the zip form of the format) from a stream into its own directory under
 * [cachePath], named after the model's cache key, for FileSVGAEntityDecoder to read.
 */
class InputStreamEncodeFile(
    private val url: GlideUrl,
    private val cachePath: String,
    private val obtainRewind: (inputStream: InputStream) -> DataRewinder<InputStream>?,
) {

    /** The directory holding the unzipped files, or null when the stream is not a zip. */
    fun decodeZipFile(inputStream: InputStream): File? {
        val rewinder = obtainRewind(inputStream)
        val stream = rewinder?.rewindAndGet() ?: BufferedInputStream(inputStream).also { it.mark(4) }
        val head = ByteArray(4)
        val read = stream.read(head)
        val source = rewinder?.rewindAndGet() ?: stream.also { it.reset() }
        if (read < 4 || head[0] != 'P'.code.toByte() || head[1] != 'K'.code.toByte() ||
            head[2].toInt() != 3 || head[3].toInt() != 4
        ) {
            return null
        }
        val dir = File(cachePath, md5(url.cacheKey))
        dir.mkdirs()
        ZipInputStream(source).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                // An entry that would land outside the directory is skipped.
                if (entry.isDirectory || entry.name.contains("..")) continue
                val out = File(dir, entry.name)
                out.parentFile?.mkdirs()
                out.outputStream().use { zip.copyTo(it) }
            }
        }
        return dir
    }

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
