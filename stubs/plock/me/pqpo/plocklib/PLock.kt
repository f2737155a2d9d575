// Stand-in for PLock (me.pqpo.plocklib.PLock), a cross-process file lock: this version locks the file with
// java.nio FileLock (no native library), which also excludes other processes.
package me.pqpo.plocklib

import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException

class PLock(private val path: String) {

    private var file: RandomAccessFile? = null
    private var lock: FileLock? = null

    private fun channel() = (file ?: RandomAccessFile(path, "rw").also { file = it }).channel

    /** Blocks until the lock is held. */
    @Synchronized
    fun lock(): Boolean = try {
        if (lock?.isValid != true) lock = channel().lock()
        true
    } catch (e: IOException) {
        false
    } catch (e: OverlappingFileLockException) {
        false
    }

    /** Takes the lock if it is free; never blocks. */
    @Synchronized
    fun tryLock(): Boolean = try {
        if (lock?.isValid != true) lock = channel().tryLock()
        lock != null
    } catch (e: IOException) {
        false
    } catch (e: OverlappingFileLockException) {
        false
    }

    @Synchronized
    fun unlock(): Boolean = try {
        lock?.takeIf { it.isValid }?.release()
        lock = null
        true
    } catch (e: IOException) {
        false
    }
}
