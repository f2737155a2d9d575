/*
 * Reports whether the app currently holds the camera or audio-recording permission by comparing
 * Context.checkSelfPermission against PERMISSION_GRANTED; it only checks and never asks for a
 * permission.
 */
package com.braronix.camera.util

import android.content.Context
import android.content.pm.PackageManager

object JoJoCameraPermissionUtil {

    private var cameraPermission = android.Manifest.permission.CAMERA
    private var recordPermission = android.Manifest.permission.RECORD_AUDIO

    private fun havePermission(context: Context, permission: String): Boolean {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }
    fun haveRecordPermission(context: Context): Boolean {
        return havePermission(context, recordPermission)
    }

    fun haveCameraPermission(context: Context): Boolean {
        return havePermission(context, cameraPermission)
    }

}
