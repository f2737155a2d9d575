/*
 * Draws camera frames from an external OES texture into an offscreen framebuffer, lets an optional
 * listener swap in another texture, and hands the result to a second renderer. onCreate must run
 * first: it looks up shader handles, creates the framebuffer, its texture and a camera texture
 * wrapped in a SurfaceTexture, then passes that SurfaceTexture to the listener. onChange sizes the
 * framebuffer by screen orientation and picks the z rotation. onDraw latches each frame, draws a
 * full-screen quad with that rotation and passes the texture on, and onDestroy deletes what
 * onCreate made.
 */
package com.braronix.jojocameraunity.render

import android.content.Context
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix
import android.view.Surface
import com.braronix.camera.opengl.listener.JoJoGlListener
import com.braronix.camera.opengl.render.JoJoBaseRender
import com.braronix.camera.opengl.render.JoJoFboRender
import com.braronix.camera.opengl.util.JoJoGlUtil
import com.braronix.camera.opengl.util.JoJoMatrixUtil
import com.braronix.camera.util.JoJoScreenUtil
import java.util.Arrays

class JoJoGLUnityRender constructor(context: Context) : JoJoBaseRender(context) {

    /**
     * Shader handles looked up in onCreate; they stay 0 until then.
     */
    private var vPosition = 0
    private var fPosition = 0
    private var st = 0
    private var vMatrix = 0

    private var cameraTexTureId = 0
    private var surfaceTexture: SurfaceTexture? = null

    private var glListener: JoJoGlListener? = null

    private lateinit var fboRender: JoJoFboRender
    /**
     * Matrix uploaded to vMatrix; onDraw rebuilds it every frame.
     */
    private var mtx = FloatArray(16)

    /**
     * Angle in degrees about z, chosen in onChange and applied in onDraw.
     */
    private var zRotate = 0f

    /**
     * Previous SurfaceTexture transform; it starts as all zeros, so the first frame whose matrix
     * differs calls updateRotate.
     */
    private var lastTransFormMtx = FloatArray(16)
    private var nowTransFormMtx = FloatArray(16)

    override fun setGlListener(glListener: JoJoGlListener) {
        this.glListener = glListener
    }

    init {
        // Quad corners in triangle-strip order: (-1,-1), (1,-1), (-1,1), (1,1).
        this.vertexData = floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
        // Texture coordinates pair with those corners with v flipped: the bottom-left corner
        // samples (0,1) and the top-left corner samples (0,0).
        this.fragmentData = floatArrayOf(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f)
        this.vShader = (
            "attribute vec4 v_Position;\n" +
                    "attribute vec2 f_Position;\n" +
                    "varying vec2 ft_Position;\n" +
                    "uniform mat4 vMatrix;\n" +
                    "void main() {\n" +
                    "    ft_Position = f_Position;\n" +
                    "    gl_Position = vMatrix * v_Position;\n" +
                    "}\n"
        )
        // The external sampler reads SurfaceTexture-backed textures, and the extension line has to
        // come first in the shader.
        this.fShader = (
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;\n" +
                    "varying vec2 ft_Position;\n" +
                    "uniform samplerExternalOES sTexture;\n" +
                    "void main() {\n" +
                    "    gl_FragColor=texture2D(sTexture, ft_Position);\n" +
                    "}\n"
        )

        JoJoMatrixUtil.reset(mtx)
    }

    override fun onCreate() {
        super.onCreate()
        // Names must match the shader strings above; GL returns -1 for a name it cannot find.
        vPosition = GLES20.glGetAttribLocation(program, "v_Position")
        fPosition = GLES20.glGetAttribLocation(program, "f_Position")
        st = GLES20.glGetUniformLocation(program, "sTexture")
        vMatrix = GLES20.glGetUniformLocation(program, "vMatrix")

        this.fboId = JoJoGlUtil.createFboId()
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboId)

        this.fboTexTureId = JoJoGlUtil.createFboTextureId()

        // The SurfaceTexture feeds frames into cameraTexTureId, and the OES target is then
        // unbound.
        cameraTexTureId = JoJoGlUtil.createOESTextureId()
        surfaceTexture = SurfaceTexture(cameraTexTureId)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)

        fboRender = JoJoFboRender(context)
        fboRender.onCreate()
        // The non-null assertion holds because surfaceTexture was assigned just above; the
        // listener gets the frame source plus the second renderer's texture id.
        glListener?.onSurface(surfaceTexture!!, fboRender.getFboTextureId())
    }

    /**
     * In landscape the size is kept, and otherwise it is swapped, so a 1080x1920 surface gives a
     * 1920x1080 framebuffer.
     */
    override fun onChange(w: Int, h: Int) {
        if (JoJoScreenUtil.getScreenOrientation(context) == Configuration.ORIENTATION_LANDSCAPE) {
            this.fboWidth = w
            this.fboHeight = h
        } else {
            this.fboWidth = h
            this.fboHeight = w
        }
        GLES20.glUseProgram(program)
        GLES20.glViewport(0, 0, fboWidth, fboHeight)
        // Resizes the framebuffer texture, so fboId and fboTexTureId from onCreate must already
        // exist.
        JoJoGlUtil.bindFboTexture(
            fboId,
            fboTexTureId,
            fboWidth,
            fboHeight
        )
        fboRender.setRenderSize(renderWidth, renderHeight)
        fboRender.onChange(fboWidth, fboHeight)
        // Only ROTATION_270 sets a 180-degree turn about z. Other rotations reset zRotate
        // to 0.
        if (JoJoScreenUtil.getScreenRotation(context) == Surface.ROTATION_270) {
            //前置摄像头反向
            zRotate = 180f
        } else {
            zRotate = 0f
        }
    }

    /**
     * Always returns 0; the drawn output goes to fboRender instead.
     */
    override fun onDraw(id: Int): Int {
        if (glListener != null) {
            glListener?.onFrame()
        }
        GLES20.glUseProgram(program)
        GLES20.glViewport(0, 0, fboWidth, fboHeight)
        // Every draw below lands in the offscreen framebuffer until it is unbound.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboId)
        try {
            // updateTexImage latches the newest camera frame into cameraTexTureId. If either call
            // throws, drawing continues with whatever the texture holds.
            surfaceTexture?.updateTexImage()
            surfaceTexture?.getTransformMatrix(nowTransFormMtx)
            if (!Arrays.equals(nowTransFormMtx, lastTransFormMtx)) {
                glListener?.updateRotate()
            }
            // A copy is needed because nowTransFormMtx is refilled in place each frame. Keeping
            // the same reference would make the comparison always equal.
            lastTransFormMtx = Arrays.copyOf(nowTransFormMtx, nowTransFormMtx.size)
        } catch (e: Exception) {
        }
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        // Resetting before rotating keeps the rotations from adding up: with zRotate 180 each
        // frame gets one half-turn, mirroring the quad on both axes.
        JoJoMatrixUtil.reset(mtx)
        setRotate(zRotate, 0f, 0f, 1f)
        GLES20.glUniformMatrix4fv(vMatrix, 1, false, mtx, 0)
        vertexBuffer.position(0)
        GLES20.glEnableVertexAttribArray(vPosition)
        // A stride of 8 bytes is 2 floats of 4 bytes each.
        GLES20.glVertexAttribPointer(vPosition, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer)
        fragmentBuffer.position(0)
        GLES20.glEnableVertexAttribArray(fPosition)
        GLES20.glVertexAttribPointer(fPosition, 2, GLES20.GL_FLOAT, false, 8, fragmentBuffer)
        // Unit 0 holds the camera texture, and the sampler uniform is set to match.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, cameraTexTureId)
        GLES20.glUniform1i(st, 0)
        // Four strip vertices make two triangles that cover all of clip space.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)

        // The listener may return another texture id. With no listener, or a null result, the
        // framebuffer texture is used.
        val textureId = if (null != glListener) {
            glListener?.onFaceDetection(fboTexTureId, fboWidth, fboHeight)

        } else {
            null
        } ?: fboTexTureId
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        // The default framebuffer is restored before fboRender draws.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)

        fboRender.onDraw(textureId)
        return 0
    }

    /**
     * fboRender is torn down first, and each id is zeroed after deletion so a repeat call skips
     * it.
     */
    override fun onDestroy() {
        fboRender.onDestroy()
        if (fboId > 0) {
            GLES20.glDeleteFramebuffers(1, intArrayOf(fboId), 0)
            this.fboId = 0
        }
        if (fboTexTureId > 0) {
            GLES20.glDeleteTextures(1, intArrayOf(fboTexTureId), 0)
            this.fboTexTureId = 0
        }
        if (cameraTexTureId > 0) {
            GLES20.glDeleteTextures(1, intArrayOf(cameraTexTureId), 0)
            cameraTexTureId = 0
        }
        surfaceTexture?.release()
    }

    override fun reset() {
        JoJoMatrixUtil.reset(mtx)
    }

    /**
     * rotateM multiplies mtx in place by a rotation of the given degrees about (x, y, z).
     */
    override fun setRotate(rotate: Float, x: Float, y: Float, z: Float) {
        Matrix.rotateM(mtx, 0, rotate, x, y, z)
    }

    /**
     * This is the second renderer's texture, not this class's fboTexTureId.
     */
    override fun getFboTextureId(): Int {
        return fboRender.getFboTextureId()
    }
}
