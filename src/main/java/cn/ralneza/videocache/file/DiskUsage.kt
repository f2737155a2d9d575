package cn.ralneza.videocache.file

import java.io.File
import java.io.IOException

/** Keeps the cache folder within its limit; told each time a cache file is used. */
interface DiskUsage {
    @Throws(IOException::class)
    fun touch(file: File)
}
