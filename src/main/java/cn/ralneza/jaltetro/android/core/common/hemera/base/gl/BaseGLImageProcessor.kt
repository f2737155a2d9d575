/*
 * Base for a single-pass GL filter that renders a full-screen quad, sampling one input texture,
 * into a framebuffer sized to that input. createProgram must run first, because initFrameBuffer
 * does nothing until a program exists. Each drawFrameBuffer call then binds the framebuffer,
 * program and attributes, draws, and unbinds. destroyFrameBuffer and deleteProgram release the GL
 * objects. Subclasses supply the shaders and attribute names, and can add work through onInit,
 * onBindParam, onBindValue and the frame begin and end hooks.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.base.gl

import android.opengl.GLES30
import android.util.Size

import cn.ralneza.jaltetro.android.core.common.hemera.util.GLUtils

import java.nio.FloatBuffer

abstract class BaseGLImageProcessor : GLImageProcessor {

    /**
     * A value of -1 means the handle or object has not been created yet.
     */
    var glProgramHandle: Int = -1
    var glPositionHandle: Int = -1
    var glTextureCoordinateHandle: Int = -1
    var glInputTextureHandle: Int = -1
    /**
     * These are one-element arrays because the GL generate and delete calls write to and read from
     * int arrays.
     */
    var glFrameBuffer = intArrayOf(-1)
    var glFrameBufferSize = Size(0, 0)
    var glFrameBufferTexture = intArrayOf(-1)

    override fun onDrawFrameBegin() {}

    override fun onDrawFrameEnd() {}

    override fun drawFrameBuffer(texture: Int) {
        activeProgram()
        onDrawTexture(texture)
        disableProgram()
    }

    override fun createProgram() {
        val vertexShader = getVertexShader()
        val fragmentShader = getFragmentShader()
        // If a shader source is missing, glProgramHandle stays -1, so initFrameBuffer later
        // returns early.
        if (vertexShader.isNullOrEmpty() || fragmentShader.isNullOrEmpty()) return
        glProgramHandle = GLUtils.createProgram(vertexShader, fragmentShader)
        glPositionHandle = GLES30.glGetAttribLocation(
            glProgramHandle,
            getShaderPosition()
        )
        glTextureCoordinateHandle = GLES30.glGetAttribLocation(
            glProgramHandle,
            getShaderInputTextureCoordinate()
        )
        glInputTextureHandle = GLES30.glGetUniformLocation(
            glProgramHandle,
            getShaderInputTexture()
        )
        onInit()
    }

    override fun deleteProgram() {
        GLUtils.deleteProgram(glProgramHandle)
    }

    override fun activeProgram() {
        // The viewport matches the framebuffer, not the screen, so output pixels map one to one
        // onto the framebuffer texture.
        GLES30.glViewport(0, 0, glFrameBufferSize.width, glFrameBufferSize.height)
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, glFrameBuffer[0])
        GLES30.glUseProgram(glProgramHandle)
        // Each vertex takes two tightly packed floats (stride 0); the buffers are built fresh on
        // every call.
        GLES30.glVertexAttribPointer(
            glPositionHandle,
            2,
            GLES30.GL_FLOAT,
            false,
            0,
            getPositionBuffer()
        )
        GLES30.glEnableVertexAttribArray(glPositionHandle)
        GLES30.glVertexAttribPointer(
            glTextureCoordinateHandle,
            2,
            GLES30.GL_FLOAT,
            false,
            0,
            getTextureBuffer()
        )
        GLES30.glEnableVertexAttribArray(glTextureCoordinateHandle)
        onBindParam()
    }

    override fun disableProgram() {
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, GLES30.GL_NONE)
        GLES30.glDisableVertexAttribArray(glPositionHandle)
        GLES30.glDisableVertexAttribArray(glTextureCoordinateHandle)
        GLES30.glUseProgram(GLES30.GL_NONE)
    }

    override fun initFrameBuffer() {
        if (glProgramHandle == -1) return
        val inputSize = getInputTextureSize()
        // The framebuffer is rebuilt only when the input size changes. The initial 0x0 size makes
        // the first call always create it.
        if (inputSize.width != glFrameBufferSize.width
            || inputSize.height != glFrameBufferSize.height
        ) {
            destroyFrameBuffer()
            glFrameBufferSize = Size(inputSize.width, inputSize.height)
            GLUtils.createFrameBuffer(
                glFrameBuffer,
                glFrameBufferTexture,
                glFrameBufferSize.width,
                glFrameBufferSize.height
            )
        }
    }

    override fun destroyFrameBuffer() {
        // Deletes only when both ids are set, then resets the size to 0x0 so the next
        // initFrameBuffer recreates the framebuffer.
        if (glFrameBufferTexture[0] != -1 && glFrameBuffer[0] != -1) {
            GLES30.glDeleteTextures(1, glFrameBufferTexture, 0)
            glFrameBufferTexture[0] = -1
            GLES30.glDeleteFramebuffers(1, glFrameBuffer, 0)
            glFrameBuffer[0] = -1
            glFrameBufferSize = Size(0, 0)
        }
    }

    override fun onDrawTexture(textureId: Int) {
        // 激活第一个Texture单元
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0)
        GLES30.glBindTexture(getTextureType(), textureId)
        // Sampler传0，即0号纹理单元
        GLES30.glUniform1i(glInputTextureHandle, 0)
        onBindValue()
        onDrawFrameBegin()
        // Four vertices in strip order form two triangles that cover the whole quad.
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, 4)
        onDrawFrameEnd()
        GLES30.glBindTexture(getTextureType(), GLES30.GL_NONE)
    }

    override fun getPositionBuffer(): FloatBuffer {
        // Clip-space corners in strip order: bottom-left, top-left, bottom-right, top-right.
        val vertices = floatArrayOf(
            -1f, -1f,
            -1f, 1f,
            1f, -1f,
            1f, 1f
        )
        return GLUtils.convertToFloatBuffer(vertices)
    }

    override fun getTextureBuffer(): FloatBuffer {
        // Texture coordinates match the vertices one to one, so texture (0,0) lands at the
        // bottom-left clip corner with no flip.
        val textureCoordinates = floatArrayOf(
            0f, 0f,
            0f, 1f,
            1f, 0f,
            1f, 1f
        )
        return GLUtils.convertToFloatBuffer(textureCoordinates)
    }

    override fun getTextureType(): Int = GLES30.GL_TEXTURE_2D
}
