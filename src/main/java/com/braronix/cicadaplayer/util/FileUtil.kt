/*
 * Gives two ways to make a cache directory usable. checkDir creates a missing directory, ignores
 * the result of mkdirs and reports whether the path can be read and written. ensureDir deletes a
 * regular file standing in the way and then creates the directory.
 */
package com.braronix.cicadaplayer.util

import java.io.File

object FileUtil {
    fun checkDir(cacheDir: String): Boolean {
        try {
            val dir = File(cacheDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            if (dir.canRead() && dir.canWrite()) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
    fun ensureDir(cacheDir: String): Boolean {
        val file = File(cacheDir)
        return if (file.exists()) {
            if (file.isDirectory) {
                return true
            }
            if (file.delete()) {
                return file.mkdirs()
            }
            false
        } else {
            file.mkdirs()
        }
    }
}
