/*
 * Reads an external OES texture, such as one a camera or video SurfaceTexture feeds, and maps the
 * texture coordinates through a 4×4 transform matrix before sampling. The matrix is identity until
 * setTextureTransformMatrix copies one in, and it is uploaded on every draw.
 */
package com.braronix.library_camera.gles.filter

import android.content.Context
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix

/**
 * Input filter for an external (OES) texture (camera or video SurfaceTexture), with the
 * SurfaceTexture's transform matrix applied to the texture coordinates.
 */
class GLImageOESInputFilter(context: Context?) : GLImageFilter(context, VERTEX, FRAGMENT) {

    /**
     * Makes the base onDrawTexture bind the input to GL_TEXTURE_EXTERNAL_OES instead of
     * GL_TEXTURE_2D.
     */
    override val textureType: Int = GLES11Ext.GL_TEXTURE_EXTERNAL_OES

    private val transformMatrix = FloatArray(16).also { Matrix.setIdentityM(it, 0) }

    fun setTextureTransformMatrix(matrix: FloatArray) {
        // Only the first 16 floats are copied, which is the size of the array
        // SurfaceTexture.getTransformMatrix fills.
        System.arraycopy(matrix, 0, transformMatrix, 0, 16)
    }

    override fun onDrawArraysBegin() {
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "transformMatrix"), 1, false, transformMatrix, 0)
    }

    companion object {
        private const val VERTEX = "uniform mat4 transformMatrix;\n" +
                "attribute vec4 aPosition;\n" +
                "attribute vec4 aTextureCoord;\n" +
                "varying vec2 textureCoordinate;\n" +
                "void main() {\n" +
                "  gl_Position = aPosition;\n" +
                "  textureCoordinate = (transformMatrix * aTextureCoord).xy;\n" +
                "}\n"
        /**
         * External textures need this extension line first and a samplerExternalOES sampler; a
         * sampler2D cannot read them.
         */
        private const val FRAGMENT = "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "varying vec2 textureCoordinate;\n" +
                "uniform samplerExternalOES inputTexture;\n" +
                "void main() {\n" +
                "  gl_FragColor = texture2D(inputTexture, textureCoordinate);\n" +
                "}\n"
    }
}
