/*
 * Stores one URL's bytes in a file through RandomAccessFile. While the cache is incomplete, the
 * data lives in a read-write file with the .download suffix and append adds to its end. complete
 * closes that file, renames it to the name without the suffix and reopens it read-only. Whether
 * the cache is complete is judged from the current file name alone. Every method locks the
 * instance, so reads, appends and the rename never overlap, and close and complete report the file
 * to DiskUsage.
 */
package cn.ralneza.videocache.file

import cn.ralneza.videocache.Cache
import cn.ralneza.videocache.ExceptionConst
import cn.ralneza.videocache.ProxyCacheException
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile

/**
 * A [Cache] in a file: bytes go to "<name>.download" while they arrive; [complete] renames it
 * to the final name. An existing final file is served as is.
 */
class FileCache @JvmOverloads constructor(
    file: File,
    private val diskUsage: DiskUsage = UnlimitedDiskUsage()
) : Cache {

    companion object {
        const val TEMP_POSTFIX = ".download"
    }

    @Volatile
    var file: File
        private set
    private var dataFile: RandomAccessFile

    init {
        try {
            file.parentFile?.let { Files.makeDir(it) }
            val completed = file.exists()
            // A final file that already exists is opened read-only and counts as complete.
            // Otherwise writing goes to the name plus .download, keeping any partial data already
            // there.
            this.file = if (completed) file else File(file.parentFile, file.name + TEMP_POSTFIX)
            dataFile = RandomAccessFile(this.file, if (completed) "r" else "rw")
        } catch (e: IOException) {
            throw ProxyCacheException("Error using file $file as disc cache", e, ExceptionConst.ERROR_USING_FILE_FAILED)
        }
    }

    @Synchronized
    override fun available(): Long = try {
        dataFile.length()
    } catch (e: IOException) {
        throw ProxyCacheException("Error reading length of file $file", e, ExceptionConst.ERROR_READING_LENGTH_OF_FILE_FAILED)
    }

    @Synchronized
    override fun read(buffer: ByteArray, offset: Long, length: Int): Int = try {
        dataFile.seek(offset)
        dataFile.read(buffer, 0, length)
    } catch (e: IOException) {
        throw ProxyCacheException("Error reading $length bytes with offset $offset from file", e,
            ExceptionConst.ERROR_READING_FILE_FAILED)
    }

    @Synchronized
    override fun append(data: ByteArray, length: Int) {
        try {
            if (isCompleted()) {
                throw ProxyCacheException("Error append cache: cache file $file is completed!", ExceptionConst.ERROR_APPEND_CACHE_FAILED)
            }
            // Each write seeks to the current end, so appends stay contiguous whatever position an
            // earlier read left.
            dataFile.seek(available())
            dataFile.write(data, 0, length)
        } catch (e: IOException) {
            throw ProxyCacheException("Error writing $length bytes to $file", e, ExceptionConst.ERROR_WRITING_FAILED)
        }
    }

    @Synchronized
    override fun close() {
        try {
            dataFile.close()
            diskUsage.touch(file)
        } catch (e: IOException) {
            throw ProxyCacheException("Error closing file $file", e, ExceptionConst.ERROR_CLOSING_FILE_FAILED)
        }
    }

    @Synchronized
    override fun complete() {
        // A second call does nothing.
        if (isCompleted()) return
        close()
        val completedFile = File(file.parentFile, file.name.removeSuffix(TEMP_POSTFIX))
        // If the rename fails, the data file is already closed and the name still carries the
        // suffix.
        if (!file.renameTo(completedFile)) {
            throw ProxyCacheException("Error renaming file $file to $completedFile for completion!",
                ExceptionConst.ERROR_RENAME_FILE_FAILED)
        }
        file = completedFile
        try {
            dataFile = RandomAccessFile(file, "r")
            diskUsage.touch(file)
        } catch (e: IOException) {
            throw ProxyCacheException("Error opening $file as disc cache", e, ExceptionConst.ERROR_OPENING_FILE_FAILED)
        }
    }

    @Synchronized
    override fun isCompleted(): Boolean = !file.name.endsWith(TEMP_POSTFIX)
}
