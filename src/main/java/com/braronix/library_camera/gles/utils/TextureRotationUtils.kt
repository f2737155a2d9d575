package com.braronix.library_camera.gles.utils

/**
 * The full-screen quad (triangle strip) and its texture coordinates.
 */
object TextureRotationUtils {
    @JvmField
    val CubeVertices = floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)

    @JvmField
    val TextureVertices = floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)
}
