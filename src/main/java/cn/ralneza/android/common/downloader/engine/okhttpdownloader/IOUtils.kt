package cn.ralneza.android.common.downloader.engine.okhttpdownloader

import cn.ralneza.android.common.downloader.DownloaderManager
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Writes a download to disk, reporting how much has been written.
 */
internal object IOUtils {

    fun interface OnProgressUpdateListener {
        /** [written] bytes so far of [total] (0 when not known); [delta] written just now. */
        fun onProgressUpdate(written: Long, total: Long, delta: Long)
    }

    /** Copies [input] into [file] (replacing it); false when reading or writing fails. */
    fun writeFileFromIS(
        file: File,
        input: InputStream,
        contentLength: Long,
        listener: OnProgressUpdateListener?
    ): Boolean {
        return try {
            file.parentFile?.mkdirs()
            input.use { source ->
                FileOutputStream(file, false).use { out ->
                    val buffer = ByteArray(DownloaderManager.getBuff().coerceIn(8 * 1024, 4 * 1024 * 1024))
                    var written = 0L
                    while (true) {
                        val read = source.read(buffer)
                        if (read == -1) break
                        out.write(buffer, 0, read)
                        written += read
                        listener?.onProgressUpdate(written, contentLength, read.toLong())
                    }
                    out.flush()
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
