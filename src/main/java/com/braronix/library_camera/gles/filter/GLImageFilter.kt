/*
 * Runs one shader pass over a texture, drawn as a four-vertex triangle strip from two-component
 * vertex and texture-coordinate buffers. drawFrame targets the default frame buffer at the display
 * size. drawFrameBuffer renders into an owned RGBA texture set up by initFrameBuffer and returns
 * it, so passes can be chained. Subclasses swap the shaders, change the texture target through
 * textureType and add uniforms in onDrawArraysBegin. The program is compiled in the constructor,
 * so a GL context must be current then.
 */
package com.braronix.library_camera.gles.filter

import android.content.Context
import android.opengl.GLES20
import com.braronix.camera.opengl.util.JoJoShaderUtil
import java.nio.FloatBuffer

/**
 * Draws a texture with a vertex and a texture coordinate buffer, either to the screen (drawFrame,
 * display size) or into its own frame buffer (drawFrameBuffer, frame buffer size), which gives the
 * next filter its input texture. Built and used on the GL thread.
 */
open class GLImageFilter @JvmOverloads constructor(
    protected val context: Context?,
    vertexShader: String = VERTEX_SHADER,
    fragmentShader: String = FRAGMENT_SHADER
) {
    /**
     * Compiled when the object is built; an id of 0 makes onDrawTexture draw nothing.
     */
    protected val program: Int = JoJoShaderUtil.createProgram(vertexShader, fragmentShader)
    /**
     * The target that onDrawTexture binds the input texture to; the OES input filter overrides it.
     */
    protected open val textureType: Int = GLES20.GL_TEXTURE_2D

    protected var imageWidth = 0
    protected var imageHeight = 0
    /**
     * drawFrame uses these as its viewport; both stay 0 until onDisplaySizeChanged is called.
     */
    protected var displayWidth = 0
    protected var displayHeight = 0

    /**
     * -1 means no frame buffer exists, and drawFrameBuffer then passes its input through.
     */
    private var frameBuffer = -1
    private var frameBufferTexture = -1
    private var frameWidth = -1
    private var frameHeight = -1

    open fun onInputSizeChanged(width: Int, height: Int) {
        imageWidth = width
        imageHeight = height
    }

    open fun onDisplaySizeChanged(width: Int, height: Int) {
        displayWidth = width
        displayHeight = height
    }

    /** (Re)creates the frame buffer and its texture at this size. */
    fun initFrameBuffer(width: Int, height: Int) {
        // A frame buffer of a different size is deleted and rebuilt. After initFrameBuffer(720,
        // 1280), a second call with 720 × 1280 returns at the next line, while 1080 × 1920
        // recreates both objects.
        if (frameBuffer != -1 && (frameWidth != width || frameHeight != height)) destroyFrameBuffer()
        if (frameBuffer != -1) return
        frameWidth = width
        frameHeight = height
        val ids = IntArray(1)
        GLES20.glGenFramebuffers(1, ids, 0)
        frameBuffer = ids[0]
        GLES20.glGenTextures(1, ids, 0)
        frameBufferTexture = ids[0]
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameBufferTexture)
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer)
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, frameBufferTexture, 0)
        // Both bindings are reset, so later draws go to the screen unless bindFrameBuffer is
        // called.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
    }

    fun destroyFrameBuffer() {
        if (frameBuffer != -1) {
            GLES20.glDeleteFramebuffers(1, intArrayOf(frameBuffer), 0)
            GLES20.glDeleteTextures(1, intArrayOf(frameBufferTexture), 0)
        }
        // The ids are reset even when nothing existed, while frameWidth and frameHeight keep the
        // old size.
        frameBuffer = -1
        frameBufferTexture = -1
    }

    /** Draws to the screen. */
    fun drawFrame(textureId: Int, vertexBuffer: FloatBuffer?, textureBuffer: FloatBuffer?) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glViewport(0, 0, displayWidth, displayHeight)
        onDrawTexture(textureId, vertexBuffer, textureBuffer)
    }

    /** Draws into the frame buffer and returns its texture; without a frame buffer, the input. */
    fun drawFrameBuffer(textureId: Int, vertexBuffer: FloatBuffer?, textureBuffer: FloatBuffer?): Int {
        // Without a frame buffer, the input id is returned untouched, so a chain skips this pass.
        if (frameBuffer == -1) return textureId
        bindFrameBuffer()
        onDrawTexture(textureId, vertexBuffer, textureBuffer)
        return unBindFrameBuffer()
    }

    fun bindFrameBuffer() {
        // coerceAtLeast turns the -1 of a missing frame buffer into 0, the default frame buffer.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer.coerceAtLeast(0))
        GLES20.glViewport(0, 0, frameWidth, frameHeight)
    }

    fun unBindFrameBuffer(): Int {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        // Returns the texture holding what was drawn since bindFrameBuffer, or -1 when there is no
        // frame buffer.
        return frameBufferTexture
    }

    /** Draws into whatever frame buffer is bound. */
    fun onDrawTexture(textureId: Int, vertexBuffer: FloatBuffer?, textureBuffer: FloatBuffer?) {
        // Draws nothing when the program is 0, the texture id is negative or either buffer is
        // missing.
        if (program == 0 || textureId < 0 || vertexBuffer == null || textureBuffer == null) return
        GLES20.glUseProgram(program)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        val coord = GLES20.glGetAttribLocation(program, "aTextureCoord")
        // glVertexAttribPointer reads from the buffer's current position, so each buffer is
        // rewound to 0 first.
        vertexBuffer.position(0)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer)
        GLES20.glEnableVertexAttribArray(position)
        textureBuffer.position(0)
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 0, textureBuffer)
        GLES20.glEnableVertexAttribArray(coord)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(textureType, textureId)
        // The input is bound to texture unit 0, and the sampler named inputTexture in each shader
        // is pointed at that unit.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "inputTexture"), 0)
        // Runs while this program is in use, so a subclass's uniform calls reach this program.
        onDrawArraysBegin()
        // Four vertices: each buffer must hold at least 8 floats, as CubeVertices and
        // TextureVertices do.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(coord)
        GLES20.glBindTexture(textureType, 0)
        GLES20.glUseProgram(0)
    }

    /** Sets a subclass's own uniforms before the draw. */
    protected open fun onDrawArraysBegin() {
    }

    open fun release() {
        destroyFrameBuffer()
        if (program != 0) GLES20.glDeleteProgram(program)
    }

    companion object {
        const val VERTEX_SHADER = "attribute vec4 aPosition;\n" +
                "attribute vec4 aTextureCoord;\n" +
                "varying vec2 textureCoordinate;\n" +
                "void main() {\n" +
                "  gl_Position = aPosition;\n" +
                "  textureCoordinate = aTextureCoord.xy;\n" +
                "}\n"
        const val FRAGMENT_SHADER = "precision mediump float;\n" +
                "varying vec2 textureCoordinate;\n" +
                "uniform sampler2D inputTexture;\n" +
                "void main() {\n" +
                "  gl_FragColor = texture2D(inputTexture, textureCoordinate);\n" +
                "}\n"
    }
}
