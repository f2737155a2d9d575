package com.braronix.library_camera.gles

import android.content.res.Resources
import android.opengl.GLES20
import com.braronix.library_camera.OnEncoderCallbackListener
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Plain stand-in for TinyGLView's renderer (the camera renderer itself is not in the tree): it keeps
 * what the view sets (camera id, save path, recording and paused state, listener) and clears the
 * surface each frame. It opens no camera and writes no file, so the listener is never told.
 */
class TinyGLRender(private val resources: Resources) {

    var listener: OnEncoderCallbackListener? = null
        private set
    var cameraId = 0
        private set
    var savePath: String? = null
        private set
    var isRecording = false
        private set
    var isPaused = false
        private set

    fun setListener(listener: OnEncoderCallbackListener?) {
        this.listener = listener
    }

    fun switchCamera(id: Int) {
        cameraId = id
    }

    fun startRecord() {
        isRecording = true
    }

    fun stopRecord() {
        isRecording = false
    }

    fun setSavePath(path: String?) {
        savePath = path
    }

    fun onResume(auto: Boolean) {
        isPaused = false
    }

    fun onPause(auto: Boolean) {
        isPaused = true
    }

    fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        GLES20.glClearColor(0f, 0f, 0f, 1f)
    }

    fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
    }

    fun onDrawFrame(gl: GL10?) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
    }
}
