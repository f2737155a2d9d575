/*
 * Draws its input through a stored MVP matrix and, for duet type 1, samples a window of the
 * texture shifted by offsetX and offsetY. The setters only store values. onDrawArraysBegin uploads
 * them as uniforms just before each draw; the base onDrawTexture calls it while this program is in
 * use, so a change takes effect on the next drawn frame.
 */
package com.braronix.library_camera.gles.filter

import android.content.Context
import android.opengl.GLES20
import android.opengl.Matrix

/**
 * Duet composition: places a texture with an MVP matrix. Duet type 1 (up and down) shows half of
 * the texture's height, starting at offsetY (offsetX shifts it sideways); other types show it all.
 */
class GLImageDuetFilter(context: Context?) : GLImageFilter(context, VERTEX, FRAGMENT) {

    private var duetType = 0f
    private var offsetX = 0f
    private var offsetY = 0f
    /**
     * Starts as identity, so vertices pass through unchanged until setMVPMatrix is called.
     */
    private val mvpMatrix = FloatArray(16).also { Matrix.setIdentityM(it, 0) }

    fun setDuetType(type: Float) {
        duetType = type
    }

    fun setOffsetX(offset: Float) {
        offsetX = offset
    }

    fun setOffsetY(offset: Float) {
        offsetY = offset
    }

    fun setMVPMatrix(matrix: FloatArray) {
        // Copies the first 16 floats, so a shorter array throws and later changes to the caller's
        // array have no effect.
        System.arraycopy(matrix, 0, mvpMatrix, 0, 16)
    }

    override fun onDrawArraysBegin() {
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMVPMatrix"), 1, false, mvpMatrix, 0)
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "duetType"), duetType)
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "offsetX"), offsetX)
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "offsetY"), offsetY)
    }

    companion object {
        private const val VERTEX = "uniform mat4 uMVPMatrix;\n" +
                "attribute vec4 aPosition;\n" +
                "attribute vec4 aTextureCoord;\n" +
                "varying vec2 textureCoordinate;\n" +
                "void main() {\n" +
                "  gl_Position = uMVPMatrix * aPosition;\n" +
                "  textureCoordinate = aTextureCoord.xy;\n" +
                "}\n"
        /**
         * With duetType 1 and offsetY 0.25, texture y from 0 to 1 samples 0.25 to 0.75; any other
         * type samples uv unchanged. The type is compared as an exact float.
         */
        private const val FRAGMENT = "precision mediump float;\n" +
                "varying vec2 textureCoordinate;\n" +
                "uniform sampler2D inputTexture;\n" +
                "uniform float duetType;\n" +
                "uniform float offsetX;\n" +
                "uniform float offsetY;\n" +
                "void main() {\n" +
                "  vec2 uv = textureCoordinate;\n" +
                "  if (duetType == 1.0) {\n" +
                "    uv = vec2(uv.x + offsetX, uv.y * 0.5 + offsetY);\n" +
                "  }\n" +
                "  gl_FragColor = texture2D(inputTexture, uv);\n" +
                "}\n"
    }
}
