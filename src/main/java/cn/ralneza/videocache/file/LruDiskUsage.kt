package cn.ralneza.videocache.file

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.Executors

/**
 * Marks a used file as fresh and deletes the least recently used files of its folder while the
 * folder is over the limit ([accept]). The work runs on one background thread.
 */
abstract class LruDiskUsage : DiskUsage {

    private val workerThread = Executors.newSingleThreadExecutor()

    @Throws(IOException::class)
    override fun touch(file: File) {
        workerThread.submit { touchInBackground(file) }
    }

    private fun touchInBackground(file: File) {
        Files.setLastModifiedNow(file)
        val files = Files.getLruListFiles(file.parentFile)
        trim(files)
    }

    protected abstract fun accept(file: File, totalSize: Long, totalCount: Int): Boolean

    private fun trim(files: List<File>) {
        var totalSize = files.sumOf { it.length() }
        var totalCount = files.size
        for (file in files) {
            if (!accept(file, totalSize, totalCount)) {
                val size = file.length()
                if (file.delete()) {
                    totalCount--
                    totalSize -= size
                }
            }
        }
    }
}

/** Keeps the folder under [maxSize] bytes. */
class TotalSizeLruDiskUsage(private val maxSize: Long) : LruDiskUsage() {
    init {
        require(maxSize > 0) { "Max size must be positive number!" }
    }

    override fun accept(file: File, totalSize: Long, totalCount: Int): Boolean = totalSize <= maxSize
}

/** Keeps at most [maxCount] files in the folder. */
class TotalCountLruDiskUsage(private val maxCount: Int) : LruDiskUsage() {
    init {
        require(maxCount > 0) { "Max count must be positive number!" }
    }

    override fun accept(file: File, totalSize: Long, totalCount: Int): Boolean = totalCount <= maxCount
}

/** No limit. */
class UnlimitedDiskUsage : DiskUsage {
    override fun touch(file: File) {}
}

internal object Files {
    /** The folder's files, least recently modified first. */
    fun getLruListFiles(directory: File?): List<File> =
        directory?.listFiles()?.filter { it.isFile }?.sortedBy { it.lastModified() } ?: emptyList()

    fun setLastModifiedNow(file: File) {
        if (!file.exists()) return
        val now = System.currentTimeMillis()
        if (!file.setLastModified(now)) {
            // Some file systems ignore setLastModified: rewriting the last byte updates the time.
            try {
                RandomAccessFile(file, "rwd").use { raf ->
                    val length = raf.length()
                    if (length > 0) {
                        raf.seek(length - 1)
                        val b = raf.readByte()
                        raf.seek(length - 1)
                        raf.write(b.toInt())
                    }
                }
            } catch (e: IOException) {
            }
        }
    }

    fun makeDir(directory: File) {
        if (directory.exists()) {
            if (!directory.isDirectory) throw IOException("File $directory is not directory!")
        } else if (!directory.mkdirs()) {
            throw IOException("Directory $directory can't be created")
        }
    }
}
