/*
 * Sets up an EGL14 display, an OpenGL ES 2 context and a surface, and makes them current on the
 * calling thread. initEgl must succeed before swapBuffers is used, and destroyEgl undoes the setup
 * in reverse order. The three fields hold the handles between these calls. A window surface is
 * made when a Surface is passed, otherwise an offscreen pbuffer. A given context is shared, so
 * textures created in it can be used here.
 */
package com.braronix.camera.opengl.egl

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.view.Surface

import com.braronix.camera.log.JoJoLog

class JoJoEglHelper {

    private var mEglDisplay: EGLDisplay? = null
    private var mEglContext: EGLContext? = null
    private var mEglSurface: EGLSurface? = null

    fun initEgl(surface: Surface?, eglContext: EGLContext?, pbW: Int, pbH: Int): Boolean {
        mEglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        if (mEglDisplay == EGL14.EGL_NO_DISPLAY) {
            JoJoLog.d("eglGetDisplay fail")
            return false
        }
        val versions = IntArray(2)
        // eglInitialize writes the major version into versions[0] and the minor version into
        // versions[1].
        if (!EGL14.eglInitialize(mEglDisplay, versions, 0, versions, 1)) {
            JoJoLog.d("eglInitialize fail")
            return false
        }
        // Requires 8 bits per RGBA channel, ES 2 rendering and support for the surface type
        // created below (window when a Surface is given, pbuffer otherwise).
        val configAttribs = intArrayOf(
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, if (surface != null) EGL14.EGL_WINDOW_BIT else EGL14.EGL_PBUFFER_BIT,
            EGL14.EGL_NONE
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val numConfigs = IntArray(1)
        // Asks for at most one matching config. A successful call that finds zero matches is
        // caught by the numConfigs check below.
        if (!EGL14.eglChooseConfig(
                mEglDisplay,
                configAttribs,
                0,
                configs,
                0,
                configs.size,
                numConfigs,
                0
            )
        ) {
            JoJoLog.d("eglChooseConfig fail")
            return false
        }
        if (numConfigs[0] <= 0) {
            JoJoLog.d("numConfigs[0] <= 0")
            return false
        }
        val config = configs[0]
        config ?: return false
        val contextAttribs = intArrayOf(
            EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
            EGL14.EGL_NONE
        )
        mEglContext = if (eglContext != null) {
            JoJoLog.d("egl context is not null")
            // Sharing with eglContext lets this context use textures and buffers that were created
            // in it.
            EGL14.eglCreateContext(mEglDisplay, config, eglContext, contextAttribs, 0)
        } else {
            JoJoLog.d("egl context is null")
            EGL14.eglCreateContext(mEglDisplay, config, EGL14.EGL_NO_CONTEXT, contextAttribs, 0)
        }

        val floArrays = intArrayOf(EGL14.EGL_NONE)
        mEglSurface = if (surface != null) {
            EGL14.eglCreateWindowSurface(mEglDisplay, config, surface, floArrays, 0)
        } else {
            // The offscreen pbuffer is fixed at 64 by 64 pixels.
            EGL14.eglCreatePbufferSurface(
                mEglDisplay, config, intArrayOf(
                    EGL14.EGL_WIDTH, 64,
                    EGL14.EGL_HEIGHT, 64,
                    EGL14.EGL_NONE
                ), 0
            )
        }
        // A missing surface is only logged here, so whether initEgl succeeds then depends on
        // eglMakeCurrent below.
        if (mEglSurface == EGL14.EGL_NO_SURFACE) {
            JoJoLog.d("mEglSurface is EGL_NO_SURFACE")
        }
        val result = EGL14.eglMakeCurrent(mEglDisplay, mEglSurface, mEglSurface, mEglContext)
        if (!result) {
            JoJoLog.d("eglMakeCurrent fail")
            return false
        }
        return true
    }

    /**
     * Posts the rendered frame to a window surface. For a pbuffer surface, EGL defines the swap as
     * having no effect.
     */
    fun swapBuffers(): Boolean {
        return EGL14.eglSwapBuffers(mEglDisplay, mEglSurface)
    }

    fun destroyEgl() {
        // Unbinds the context and surfaces first, so they are destroyed at once instead of being
        // deferred while still current.
        EGL14.eglMakeCurrent(
            mEglDisplay,
            EGL14.EGL_NO_SURFACE,
            EGL14.EGL_NO_SURFACE,
            EGL14.EGL_NO_CONTEXT
        )
        EGL14.eglDestroySurface(mEglDisplay, mEglSurface)
        mEglSurface = null
        EGL14.eglDestroyContext(mEglDisplay, mEglContext)
        mEglContext = null
        EGL14.eglTerminate(mEglDisplay)
        mEglDisplay = null
    }

    val context: EGLContext?
        get() = mEglContext
}
