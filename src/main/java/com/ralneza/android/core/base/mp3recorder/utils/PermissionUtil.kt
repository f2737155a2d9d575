/*
 * Reports whether the record-audio and write-external-storage permissions are currently granted,
 * by asking the utilcode PermissionUtils helper. It never requests them.
 */
package com.ralneza.android.core.base.mp3recorder.utils

import android.Manifest
import com.blankj.utilcode.util.PermissionUtils

object PermissionUtil {

    private var recordPermission = Manifest.permission.RECORD_AUDIO

    private var storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE

    fun haveStoragePermission(): Boolean {
        return PermissionUtils.isGranted(storagePermission)
    }

    fun haveRecordPermission(): Boolean {
        return PermissionUtils.isGranted(recordPermission)
    }

}
