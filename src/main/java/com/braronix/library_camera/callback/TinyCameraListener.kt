package com.braronix.library_camera.callback

import java.io.File

/**
 * What a camera view reports to its user: a photo taken or failed, a video recorded or failed,
 * and the recording time as it runs.
 */
interface TinyCameraListener {

    fun onCaptureSuccess(file: File)

    fun onCaptureFail(message: String?, error: Throwable?)

    fun onRecordSuccess(filePath: String?)

    fun onRecordFail(message: String, error: Throwable? = null)

    fun onRecordTimeCallBack(time: Int)
}
