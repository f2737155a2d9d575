package com.braronix.camera.opengl.egl

/**
 * The steps JoJoEglThread runs on its thread: initEgl once, then onCreate/onChange when asked,
 * onDraw each frame, and onDestroy and destroyEgl at the end.
 */
interface JoJoEglListener {
    fun initEgl(): Boolean
    fun onCreate()
    fun onChange(width: Int, height: Int)
    fun onDraw()
    fun onDestroy()
    fun destroyEgl()
}
