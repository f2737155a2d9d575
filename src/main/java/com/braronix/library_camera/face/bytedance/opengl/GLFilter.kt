package com.braronix.library_camera.face.bytedance.opengl

import com.braronix.library_camera.gles.filter.GLImageFilter
import com.braronix.library_camera.gles.utils.TextureRotationUtils

/**
 * Draws a 2D texture over the whole current surface (the screen, or an encoder's input surface),
 * through the camera part's plain GLImageFilter. createProgram needs a current GL context;
 * onSurfaceChanged sets the viewport size.
 */
class GLFilter {

    private var filter: GLImageFilter? = null
    private var width = 0
    private var height = 0

    private val vertexBuffer = GlUtil.createFloatBuffer(TextureRotationUtils.CubeVertices)
    private val textureBuffer = GlUtil.createFloatBuffer(TextureRotationUtils.TextureVertices)

    fun createProgram() {
        filter = GLImageFilter(null).apply { onDisplaySizeChanged(width, height) }
    }

    fun onSurfaceChanged(width: Int, height: Int) {
        this.width = width
        this.height = height
        filter?.onDisplaySizeChanged(width, height)
    }

    fun onDrawFrame(textureId: Int) {
        filter?.drawFrame(textureId, vertexBuffer, textureBuffer)
    }

    fun release() {
        filter?.release()
        filter = null
    }
}
