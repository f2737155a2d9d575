/*
 * Declares the operations a camera implementation exposes: taking photos, starting and stopping
 * video recording, and setting resolution, aspect ratio, lens, capture mode, surface type, save
 * directory and recording time limits.
 */
package com.braronix.library_camera

import android.util.Size
import androidx.camera.core.CameraInfoUnavailableException
import androidx.lifecycle.LifecycleOwner
import com.braronix.library_camera.callback.TinyCameraListener

interface TinyCameraDelegate {
    fun takePhoto()
    fun starRecordVideo()
    fun stopRecordVideo()
    fun setTargetResolution(size: Size)
    fun setTargetAspectRatio(ratio: Int)
    fun setTinyCameraListener(tinyCameraListener: TinyCameraListener)
    fun provideLifecycleOwner(lifecycleOwner: LifecycleOwner)
    fun provideSaveDir(dir: String)
    fun setMaxRecordTime(time: Int)
    fun setMinRecordTime(time: Int)
    fun provideLensFacing(lensFacing: Int)
    fun setCaptureMode(mode: Int)
    fun setSurfaceType(usingTexture: Boolean)
    @Throws(CameraInfoUnavailableException::class)
    fun changeCameraLensFacing()
    fun setUpCamera()
}
