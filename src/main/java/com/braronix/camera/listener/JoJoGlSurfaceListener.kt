package com.braronix.camera.listener

/** Told by JoJoGlSurfaceView when its GL surface and camera are ready. */
interface JoJoGlSurfaceListener {
    fun initSuccess()
}
