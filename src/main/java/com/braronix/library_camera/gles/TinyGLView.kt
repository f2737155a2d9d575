/*
 * Wraps a GLSurfaceView that acts as its own renderer and forwards every GL callback and camera or
 * recording command to a TinyGLRender. Commands that touch GL state are posted with queueEvent so
 * they run on the GL thread, while the save path and listener are handed over directly on the
 * caller's thread.
 */
package com.braronix.library_camera.gles

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import com.braronix.library_camera.OnEncoderCallbackListener
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * 相机预览与录制的 GLSurfaceView，绘制交给 TinyGLRender
 */
class TinyGLView(context: Context?, attrs: AttributeSet?) : GLSurfaceView(context, attrs),
    GLSurfaceView.Renderer {

    var mRenderer: TinyGLRender

    val render: TinyGLRender
        get() = mRenderer

    init {
        // GLSurfaceView needs the client version set before setRenderer and setRenderMode called
        // after it; in WHEN_DIRTY mode a frame is drawn only when a render is requested.
        setEGLContextClientVersion(2)
        setRenderer(this)
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY)
        preserveEGLContextOnPause = true
        setCameraDistance(100f)
        mRenderer = TinyGLRender(resources)
    }

    /**
     * The setter forwards the listener to the renderer before storing it, so the two stay in step.
     */
    var onEncoderCallbackListener: OnEncoderCallbackListener? = null
        set(value) {
            mRenderer.setListener(value)
            field = value
        }

    fun changeCameraId(id: Int) {
        queueEvent {
            mRenderer.switchCamera(id)
        }
    }

    fun startRecord() {
        queueEvent {
            mRenderer.startRecord()
        }
    }

    fun stopRecord() {
        queueEvent {
            mRenderer.stopRecord()
        }
    }

    /**
     * Not queued, so unlike the recording commands this runs on the caller's thread.
     */
    fun setSavePath(path: String?) {
        mRenderer.setSavePath(path)
    }

    /**
     * 在 GL 线程中恢复相机回显
     */
    fun resume(auto: Boolean) {
        queueEvent {
            mRenderer.onResume(auto)
        }
    }

    /**
     * 在 GL 线程中暂停相机回显
     */
    fun pause(auto: Boolean) {
        queueEvent {
            mRenderer.onPause(auto)
        }
    }

    /**
     * Called on the GL thread; these callbacks rely on mRenderer, which is assigned only at the
     * end of init.
     */
    override fun onDrawFrame(gl: GL10?) {
        mRenderer.onDrawFrame(gl)
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        mRenderer.onSurfaceChanged(gl, width, height)
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        mRenderer.onSurfaceCreated(gl, config)
    }
}
