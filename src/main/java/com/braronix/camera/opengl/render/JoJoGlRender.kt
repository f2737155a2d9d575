/*
 * Renders camera preview frames into a fixed 720x1280 offscreen framebuffer, then has a second
 * renderer draw the result. onCreate builds the framebuffer and its texture, an external OES
 * texture wrapped in a SurfaceTexture for the camera, and a JoJoFboRender, then hands the
 * SurfaceTexture and that renderer's texture id to the listener. Each onDraw latches the newest
 * camera frame, draws it through the matrix mtx into the framebuffer, lets the listener substitute
 * a processed texture, and draws that texture with fboRender. reset and setRotate change mtx
 * between frames, and onCreate must run before onChange, onDraw or onDestroy because fboRender is
 * lateinit.
 */
package com.braronix.camera.opengl.render

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix
import com.braronix.camera.opengl.listener.JoJoGlListener
import com.braronix.camera.opengl.util.JoJoGlUtil
import com.braronix.camera.opengl.util.JoJoMatrixUtil

class JoJoGlRender(context: Context): JoJoBaseRender(context) {

    private var surfaceTexture: SurfaceTexture? = null
    private var vPosition: Int = 0
    private var fPosition: Int = 0
    private var vMatrix: Int = 0
    private var sTextureLocation: Int = 0
    /**
     * OES texture the SurfaceTexture fills with camera frames; 0 means not created yet or already
     * deleted.
     */
    private var cameraTexTureId = 0

    /**
     * Uploaded as vMatrix on every draw; setRotate multiplies into it, so rotations build up until
     * reset.
     */
    private val mtx = FloatArray(16)
    /**
     * Starts as all zeros, so the first frame that has a real transform counts as a change and
     * triggers updateRotate.
     */
    private var lastTransFormMtx = FloatArray(16)
    /**
     * Reused every frame; the SurfaceTexture transform is only compared, never sent to the shader.
     */
    private val nowTransFormMtx = FloatArray(16)

    private lateinit var fboRender: JoJoFboRender

    private var glListener: JoJoGlListener? = null

    override fun setGlListener(glListener: JoJoGlListener) {
        this.glListener = glListener
    }

    init {

        val vertexData = floatArrayOf(
            -1f, -1f,
            1f, -1f,
            -1f, 1f,
            1f, 1f
        )
        this.vertexData = vertexData

        // Paired with the vertices above: bottom-left (-1,-1) samples (0,1) and top-left (-1,1)
        // samples (0,0), so the camera image is flipped vertically on its way into the
        // framebuffer.
        val fragmentData = floatArrayOf(
            0f, 1f,
            1f, 1f,
            0f, 0f,
            1f, 0f
        )
        this.fragmentData = fragmentData

        //vertex shader
        val vShader =
"""attribute vec4 v_Position;
attribute vec2 f_Position;
varying vec2 ft_Position;
uniform mat4 vMatrix;
void main() {
    ft_Position = f_Position;
    gl_Position = vMatrix * v_Position;
}
"""
        this.vShader = vShader

        //fragment shader
        //#extension GL_OES_EGL_image_external : require 为了使用一个代表camera的打开surface的纹理,使用扩展纹理的方式渲染画面
        //samplerExternalOES 专门为摄像头预览设置的 和 sampler2D 不一样
        val fShader =
"""#extension GL_OES_EGL_image_external : require
precision mediump float;
varying vec2 ft_Position;
uniform samplerExternalOES sTexture;
void main() {
    gl_FragColor=texture2D(sTexture, ft_Position);
}
"""
        this.fShader = fShader
        //重置矩阵 与原来保持一致
        JoJoMatrixUtil.reset(mtx)
    }

    override fun onCreate() {
        super.onCreate()

        //绑定数据
        vPosition = GLES20.glGetAttribLocation(program, "v_Position")
        // The names must match the shader source set in init, otherwise the lookups return -1.
        fPosition = GLES20.glGetAttribLocation(program, "f_Position")
        sTextureLocation = GLES20.glGetUniformLocation(program, "sTexture")
        vMatrix = GLES20.glGetUniformLocation(program, "vMatrix")

        //创建fbo
        this.fboId = JoJoGlUtil.createFboId()

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboId)
        this.fboTexTureId = JoJoGlUtil.createFboTextureId()

        //摄像头预览使用的OES纹理
        cameraTexTureId = JoJoGlUtil.createOESTextureId()
        // The camera writes into this SurfaceTexture, and updateTexImage in onDraw moves each
        // frame into cameraTexTureId.
        surfaceTexture = SurfaceTexture(cameraTexTureId)

        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)

        //创建离屏渲染
        fboRender = JoJoFboRender(context)
        fboRender.onCreate()

        // The !! cannot fail here because surfaceTexture was assigned a few lines above.
        glListener?.onSurface(surfaceTexture!!, fboRender.getFboTextureId())
    }

    /**
     * w and h are ignored; the framebuffer and fboRender always use fboW x fboH, for example
     * 720x1280 whatever the view size.
     */
    override fun onChange(w: Int, h: Int) {
        //绑定fbo
        GLES20.glUseProgram(program)
        JoJoGlUtil.bindFboTexture(fboId, fboTexTureId, fboW, fboH)
        GLES20.glViewport(0, 0, fboW, fboH)
        //离屏缓冲
        fboRender.onChange(fboW, fboH)
    }

    private val fboW = 720
    private val fboH = 1280

    override fun onDraw(id: Int): Int {
        glListener?.onFrame()

        //绑定program
        GLES20.glUseProgram(program)
        GLES20.glViewport(0, 0, fboW, fboH)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboId)

        try {
            // Any exception in this block is swallowed, and the quad is then drawn with whatever
            // the camera texture already holds.
            surfaceTexture?.updateTexImage() //更新
            surfaceTexture?.getTransformMatrix(nowTransFormMtx)

            if(!nowTransFormMtx.contentEquals(lastTransFormMtx)) {
                glListener?.updateRotate()
            }

            // A copy is needed because nowTransFormMtx is overwritten in place next frame; keeping
            // the same reference would make the comparison always equal.
            lastTransFormMtx = nowTransFormMtx.copyOf(16)

        } catch (e: Exception) {
        }

        //赋值
        GLES20.glUniformMatrix4fv(vMatrix, 1, false, mtx, 0)

        vertexBuffer?.position(0)
        GLES20.glEnableVertexAttribArray(vPosition)
        // Stride 8 bytes is two floats of 4 bytes each, matching the two-component attributes.
        GLES20.glVertexAttribPointer(vPosition, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer)

        fragmentBuffer?.position(0)
        GLES20.glEnableVertexAttribArray(fPosition)
        GLES20.glVertexAttribPointer(fPosition, 2, GLES20.GL_FLOAT, false, 8, fragmentBuffer)

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, cameraTexTureId)
        // The sampler reads unit 0, where the camera texture was just bound.
        GLES20.glUniform1i(sTextureLocation, 0)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)

        // The listener may process the framebuffer texture and return another id; a null result,
        // or no listener, keeps the framebuffer's own texture.
        val tempId = glListener?.onFaceDetection(fboTexTureId, fboW, fboH)
        // This local shadows the field, so the stored fboTexTureId is never replaced.
        val fboTexTureId = tempId ?: fboTexTureId

        // Drawing into the framebuffer is done; the following steps switch back to the default
        // framebuffer 0 so fboRender draws outside it.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)

        //解绑fbo,回到默认的帧缓冲
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)

        //调用fbo 在onDraw中进行绘制
        fboRender.onDraw(fboTexTureId)

        // The frame's output goes through fboRender, not through this return value.
        return 0
    }

    override fun onDestroy() {
        fboRender.onDestroy()

        // The GL delete calls take arrays, so each id is wrapped; only ids above 0 are deleted and
        // the fields are zeroed so a second call skips them.
        val fboId = intArrayOf(fboId)
        if(fboId[0] > 0) {
            GLES20.glDeleteFramebuffers(1, fboId, 0)
            this.fboId = 0
        }

        val fboTexTureId = intArrayOf(fboTexTureId)
        if(fboTexTureId[0] > 0) {
            GLES20.glDeleteTextures(1, fboTexTureId, 0)
            this.fboTexTureId = 0
        }

        val cameraTexTureId = intArrayOf(cameraTexTureId)
        if(cameraTexTureId[0] > 0) {
            GLES20.glDeleteTextures(1, cameraTexTureId, 0)
            this.cameraTexTureId = 0
        }

        surfaceTexture?.release()
    }

    override fun reset() {
        JoJoMatrixUtil.reset(mtx)
    }

    override fun setRotate(rotate: Float, x: Float, y: Float, z: Float) {
        // Rotates mtx in place by rotate degrees about (x, y, z); two calls of 90 about z leave a
        // 180 rotation until reset.
        Matrix.rotateM(mtx, 0, rotate, x, y, z)
    }
}
