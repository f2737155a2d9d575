/*
 * Low-level GLES 3.0 helpers. Shaders compile and link into programs, and 0 is returned on any
 * failure. Textures get linear filtering and edge clamping. Frame buffers take such a texture as
 * their colour target. Every public helper that binds a texture or frame buffer binds 0 again
 * before returning.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.opengl.GLES30

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * GL helpers of the Hemera pipeline: shaders, programs, textures, frame buffers and pixel reads.
 * Must run on a thread with a current GL context.
 */
object GLUtils {

    fun convertToFloatBuffer(array: FloatArray): FloatBuffer {
        // Four bytes per float, in direct native-order memory as GL reads it; for example, 8
        // floats give a 32-byte buffer.
        val buffer = ByteBuffer.allocateDirect(array.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
        // Rewinds to 0 so GL reads from the first float, not from the end left by put.
        buffer.put(array).position(0)
        return buffer
    }

    /** The shader source from the app's assets, or null when it cannot be read. */
    fun getShaderFromAssets(context: Context, path: String): String? {
        return try {
            context.assets.open(path).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            null
        }
    }

    private fun loadShader(type: Int, source: String): Int {
        val shader = GLES30.glCreateShader(type)
        GLES30.glShaderSource(shader, source)
        GLES30.glCompileShader(shader)
        val status = IntArray(1)
        GLES30.glGetShaderiv(shader, GLES30.GL_COMPILE_STATUS, status, 0)
        // A failed compile deletes the shader and returns 0, which createProgram checks for.
        if (status[0] == 0) {
            GLES30.glDeleteShader(shader)
            return 0
        }
        return shader
    }

    /** Links the two shaders into a program; 0 when either fails. */
    fun createProgram(vertexShader: String, fragmentShader: String): Int {
        val vertex = loadShader(GLES30.GL_VERTEX_SHADER, vertexShader)
        if (vertex == 0) return 0
        val fragment = loadShader(GLES30.GL_FRAGMENT_SHADER, fragmentShader)
        if (fragment == 0) {
            // The vertex shader already compiled, so it is deleted here to avoid leaking it.
            GLES30.glDeleteShader(vertex)
            return 0
        }
        val program = GLES30.glCreateProgram()
        GLES30.glAttachShader(program, vertex)
        GLES30.glAttachShader(program, fragment)
        GLES30.glLinkProgram(program)
        // Once attached and linked, the shaders are only flagged for deletion and are freed along
        // with the program.
        GLES30.glDeleteShader(vertex)
        GLES30.glDeleteShader(fragment)
        val status = IntArray(1)
        GLES30.glGetProgramiv(program, GLES30.GL_LINK_STATUS, status, 0)
        if (status[0] == 0) {
            GLES30.glDeleteProgram(program)
            return 0
        }
        return program
    }

    fun deleteProgram(program: Int) {
        // Ids 0 and below are skipped, so the 0 that createProgram returns on failure can be
        // passed without a GL call.
        if (program > 0) GLES30.glDeleteProgram(program)
    }

    private fun newTexture(): Int {
        val textures = IntArray(1)
        GLES30.glGenTextures(1, textures, 0)
        // Leaves the new texture bound so the caller's image upload goes into it; each caller
        // unbinds afterwards.
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textures[0])
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR)
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR)
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE)
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE)
        return textures[0]
    }

    /** Uploads the bitmap into textureId, or into a new texture when textureId is -1; returns the id. */
    fun createTexture(bitmap: Bitmap, textureId: Int): Int {
        // -1 means no texture yet; any other id is reused and its image replaced, so passing 5
        // reloads texture 5.
        val id = if (textureId == -1) newTexture() else textureId
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, id)
        // Takes format and type from the bitmap, at mip level 0.
        android.opengl.GLUtils.texImage2D(GLES30.GL_TEXTURE_2D, 0, bitmap, 0)
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, GLES30.GL_NONE)
        return id
    }

    /** A one-channel texture from width*height bytes (a mask). */
    fun createLuminanceTexture(data: ByteArray, width: Int, height: Int): Int {
        val id = newTexture()
        // One-byte pixels make rows that need not be 4-byte aligned. With the default alignment, a
        // width of 3 would make GL expect 4-byte rows and skew the image.
        GLES30.glPixelStorei(GLES30.GL_UNPACK_ALIGNMENT, 1)
        GLES30.glTexImage2D(
            GLES30.GL_TEXTURE_2D, 0, GLES30.GL_LUMINANCE, width, height, 0,
            GLES30.GL_LUMINANCE, GLES30.GL_UNSIGNED_BYTE, ByteBuffer.wrap(data)
        )
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, GLES30.GL_NONE)
        return id
    }

    /** A frame buffer with an RGBA texture of the given size; ids are written into the arrays. */
    fun createFrameBuffer(frameBuffer: IntArray, frameBufferTexture: IntArray, width: Int, height: Int) {
        GLES30.glGenFramebuffers(1, frameBuffer, 0)
        frameBufferTexture[0] = newTexture()
        // Null data allocates width*height RGBA storage without filling it; 720x1280 takes
        // 3,686,400 bytes.
        GLES30.glTexImage2D(
            GLES30.GL_TEXTURE_2D, 0, GLES30.GL_RGBA, width, height, 0,
            GLES30.GL_RGBA, GLES30.GL_UNSIGNED_BYTE, null
        )
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, frameBuffer[0])
        GLES30.glFramebufferTexture2D(
            GLES30.GL_FRAMEBUFFER, GLES30.GL_COLOR_ATTACHMENT0,
            GLES30.GL_TEXTURE_2D, frameBufferTexture[0], 0
        )
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, GLES30.GL_NONE)
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, GLES30.GL_NONE)
    }

    /** RGBA pixels of the rect of a 2D texture; null for an empty rect or no texture. */
    fun readPixelsBuffer(textureId: Int, rect: Rect): ByteBuffer? {
        // -1 is createTexture's no-texture value, and an empty rect would give a zero-size buffer.
        if (textureId == -1 || rect.width() <= 0 || rect.height() <= 0) return null
        val frameBuffer = IntArray(1)
        // glReadPixels reads from the bound frame buffer, so a temporary one is attached to the
        // texture to make it readable.
        GLES30.glGenFramebuffers(1, frameBuffer, 0)
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, frameBuffer[0])
        GLES30.glFramebufferTexture2D(
            GLES30.GL_FRAMEBUFFER, GLES30.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, textureId, 0
        )
        // Four bytes per RGBA pixel; a 100x50 rect needs 20,000 bytes.
        val buffer = ByteBuffer.allocateDirect(rect.width() * rect.height() * 4).order(ByteOrder.nativeOrder())
        GLES30.glReadPixels(
            rect.left, rect.top, rect.width(), rect.height(),
            GLES30.GL_RGBA, GLES30.GL_UNSIGNED_BYTE, buffer
        )
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, GLES30.GL_NONE)
        // Deleting the temporary frame buffer leaves the texture itself intact.
        GLES30.glDeleteFramebuffers(1, frameBuffer, 0)
        // Sets position 0 so the caller reads from the first pixel.
        buffer.position(0)
        return buffer
    }
}
