/*
 * Callbacks for GL render events; onFaceDetection by default hands back the texture id it
 * receives.
 */
package com.braronix.camera.opengl.listener

import android.graphics.SurfaceTexture

interface JoJoGlListener {

    fun onSurface(surfaceTexture: SurfaceTexture, fboTexTureId: Int)

    fun onFaceDetection(fboTexTureId: Int, width: Int, height: Int) = fboTexTureId

    fun updateRotate()

    fun onFrame()
}
