/*
 * Answers two access questions: whether a file can be both read and written, and whether the app
 * holds the runtime permission to record audio.
 */
package com.braronix.jojoaudiorecord.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import java.io.File

/**
 * @Description: 权限辅助类
 * 其中写文件和读文件合到一起了
 */
object JJPermissionUtil {

    private var recordPermission = Manifest.permission.RECORD_AUDIO


    /**
     * 判断文件是否有读写权限
     * @param file File
     * @return Boolean
     */
    fun haveWriteReadFilePermission(file: File?): Boolean {
        try {
            if (file == null) {
                return false
            }
            // Both checks must pass; a null file, or an exception such as a security denial, gives
            // false.
            return file.canRead() && file.canWrite()
        } catch (ignore: Exception) {
        }
        return false
    }

    fun haveRecordPermission(context: Context): Boolean {
        return havePermission(context, recordPermission)
    }

    /**
     * Compares the runtime grant result with PERMISSION_GRANTED, so any other result counts as not
     * granted.
     */
    private fun havePermission(context: Context, permission: String): Boolean {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }
}
