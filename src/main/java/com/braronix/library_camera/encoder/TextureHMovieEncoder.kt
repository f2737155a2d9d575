package com.braronix.library_camera.encoder

import android.content.res.Resources
import android.opengl.EGLContext

/**
 * The movie encoder as ByteDanceHRenderer calls it: a config without the last argument, and a
 * frame without a camera timestamp (stamped with the time it arrives).
 */
class TextureHMovieEncoder(resources: Resources, flag: Int) : TextureMovieEncoder(resources, flag) {

    class EncoderConfig(outputFile: String?, width: Int, height: Int, bitRate: Int, eglContext: EGLContext?) :
        TextureMovieEncoder.EncoderConfig(outputFile, width, height, bitRate, eglContext)

    fun frameAvailable() = frameAvailable(null)
}
