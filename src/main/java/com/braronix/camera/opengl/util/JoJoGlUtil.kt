package com.braronix.camera.opengl.util

import android.opengl.GLES11Ext
import android.opengl.GLES20

object JoJoGlUtil {

    fun createFboId(): Int {
        val ids = IntArray(1)
        GLES20.glGenFramebuffers(1, ids, 0)
        return ids[0]
    }

    /** A 2D texture (linear, clamped) to render into. */
    fun createFboTextureId(): Int = createTexture(GLES20.GL_TEXTURE_2D)

    /** An external (OES) texture for the camera's SurfaceTexture. */
    fun createOESTextureId(): Int = createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES)

    private fun createTexture(target: Int): Int {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        GLES20.glBindTexture(target, ids[0])
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glBindTexture(target, 0)
        return ids[0]
    }

    /** Gives [textureId] a width x height RGBA image and attaches it to [fboId]. */
    fun bindFboTexture(fboId: Int, textureId: Int, width: Int, height: Int) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
            GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboId)
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
            GLES20.GL_TEXTURE_2D, textureId, 0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
    }

    /** Deletes the frame buffer if there is one; returns -1, the "none" id. */
    fun delFrameBuffer(fboId: Int): Int {
        if (fboId > 0) GLES20.glDeleteFramebuffers(1, intArrayOf(fboId), 0)
        return -1
    }

    /** Deletes the texture if there is one; returns -1, the "none" id. */
    fun delTexture(textureId: Int): Int {
        if (textureId > 0) GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
        return -1
    }
}
