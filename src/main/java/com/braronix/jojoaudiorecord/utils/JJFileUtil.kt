/*
 * Makes sure a file exists on disk and checks whether a file has content. isFileExists works in
 * steps: it first creates the file on its own, then creates the parent directories and tries
 * again. After each step it checks isFile, so it returns true as soon as a regular file is there,
 * and any exception ends in false.
 */
package com.braronix.jojoaudiorecord.utils

import java.io.File

object JJFileUtil {
    /**
     * 判断文件是否存在
     * @param file File
     * @return 文件是否存在
     */
    fun isFileExists(file: File?): Boolean {
        try {
            if (file == null) {
                return false
            }
            if (file.isFile) {
                return true
            }
            //文件不存在就新建文件
            createFile(file)
            if (file.isFile) {
                return true
            }
            //文件还是不存在
            //上一步创建文件失败会走到这一步
            //这一步是从根源目录开始一步步的创建文件夹
            file.parentFile.mkdirs()
            //文件夹创建后再次创建文件
            createFile(file)
            return if (file.isFile) {
                true
            } else {
                false
            }
        } catch (ignore: Exception) {
        }
        return false
    }

    /**
     * 判断文件是否有内容
     * @param file File
     * @return 文件是否存在且有内容
     */
    fun isFileHaveContent(file: File?): Boolean {
        return file != null && file.exists() && file.length() > 0
    }

    /**
     * 创建文件
     * @param file File
     */
    private fun createFile(file: File?) {
        try {
            if (file == null) {
                return
            }
            if (file.isFile) {
                return
            }
            file.createNewFile()
        } catch (ignore: Exception) {
        }
    }

}
