/*
 * Creates missing parent directories and reads whole files into memory, logging or printing errors
 * instead of throwing them.
 */
package com.jaltetro.jojopag.util

import android.util.Log
import java.io.Closeable
import java.io.File
import java.io.RandomAccessFile

object ResourceUtils {
    /**
     * Returns true when the parent directory exists or was created; a file with no parent makes
     * the !! throw.
     */
    fun generateAndPretreatmentFile(file: File): Boolean {
        //判断文件存在文件夹是否存在，不存在则尝试创建文件夹
        if (!file.parentFile!!.exists()) {
            if (!file.parentFile!!.mkdirs()) {
                Log.w(
                    "JoJoPag",
                    "创建下载文件父目录失败 " + file.parentFile!!.absolutePath
                )
                return false
            }
        }
        return true
    }


    /**
     * Returns all bytes, or null if opening fails; if reading fails after allocation, the partly
     * filled array is returned.
     */
    fun readFile(file: File): ByteArray? {
        //初始化存储
        var contents: ByteArray? = null
        //创建随机流（只读）
        val random: RandomAccessFile
        try {
            random = RandomAccessFile(file, "r")
        } catch (e: Exception) {
            e.printStackTrace()
            return contents
        }

        //读取文件
        try {
            //初始化字节流长度（文件长度）
            contents = ByteArray(random.length().toInt())
            //把文件的内容持久化到字节流
            random.readFully(contents)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            //关闭流
            closeQuietly(random)
        }
        //返回文件的持久化字节数组
        return contents
    }

    /**
     * Prints close errors rather than throwing, so readFile still returns its result; null is
     * ignored.
     */
    private fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
