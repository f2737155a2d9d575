/*
 * Callbacks for setting up, swapping and tearing down an EGL environment on a surface.
 */
package com.braronix.camera.record

import android.view.Surface

interface IEglEnvListener {

    fun initEnv(surface: Surface): Boolean

    fun eglSwap()

    fun destroyEglEnv()
}
