/*
 * Draws an input texture into its own FBO at the render size. It mirrors horizontally, because
 * vertex x = 1 is paired with texture s = 0. An orthographic matrix scales the quad so the source
 * aspect ratio (fboWidth/fboHeight from onChange) is kept, and the axis that overflows is cropped.
 * getFboTextureId exposes the output texture for the next stage.
 */
package com.braronix.camera.opengl.render

import android.content.Context
import android.opengl.GLES20
import android.opengl.Matrix
import com.braronix.camera.opengl.util.JoJoGlUtil
import com.braronix.camera.opengl.util.JoJoMatrixUtil

class JoJoFboRender(context: Context) : JoJoBaseRender(context) {

    /**
     * The matrix is reset on every draw and only rebuilt when both heights are positive.
     */
    private var mtx = FloatArray(16)

    private var vMatrix = 0

    private var vPosition = 0
    private var fPosition = 0

    init {

        //顶点
        vertexData = floatArrayOf(
            1f, 1f,
            -1f, 1f,
            1f, -1f,
            -1f, -1f
        )

        fragmentData = floatArrayOf(
            0f, 1f,
            1f, 1f,
            0f, 0f,
            1f, 0f
        )

        vShader = ("attribute vec4 v_Position;\n"
                + "attribute vec2 f_Position;\n"
                + "varying vec2 ft_Position;\n"
                + "uniform mat4 vMatrix;\n"
                + "void main() {\n"
                + "    ft_Position = f_Position;\n"
                + "    gl_Position = vMatrix * v_Position;\n"
                + "}\n")

        fShader = ("precision mediump float;\n"
                + "varying vec2 ft_Position;\n"
                + "uniform sampler2D sTexture;\n"
                + "void main() {\n"
                + "    gl_FragColor=texture2D(sTexture, ft_Position);\n"
                + "}\n")
    }

    override fun onCreate() {
        super.onCreate()
        vPosition = GLES20.glGetAttribLocation(program, "v_Position")
        fPosition = GLES20.glGetAttribLocation(program, "f_Position")
        vMatrix = GLES20.glGetUniformLocation(program, "vMatrix")

        fboId = JoJoGlUtil.createFboId()
        fboTexTureId = JoJoGlUtil.createFboTextureId()
    }

    override fun onChange(w: Int, h: Int) {
        super.onChange(w, h)
        // The texture is sized from renderWidth/renderHeight, so setRenderSize must come before
        // onChange for the allocation to use that size.
        JoJoGlUtil.bindFboTexture(fboId, fboTexTureId, renderWidth, renderHeight)
    }

    override fun onDraw(fboTextureId: Int): Int {
        GLES20.glUseProgram(program)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboId)
        GLES20.glViewport(0, 0, renderWidth, renderHeight)
        //清除画布，和底色
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glClearColor(0f, 0f, 0f, 1f)

        JoJoMatrixUtil.reset(mtx)
        // When either height is zero, the matrix stays as JoJoMatrixUtil.reset left it.
        if (fboHeight > 0 && renderHeight > 0) {
            val vRatio = renderWidth * 1f / renderHeight
            val tRatio = fboWidth * 1f / fboHeight
            // Example: render 1080x1080 gives vRatio 1, and source 1920x1080 gives tRatio 1.78. tx
            // = 1080 / (1920 / 1) = 0.5625. The quad's x = 1 maps to about 1.78, so the sides are
            // cropped. The else branch does the same along y.
            if (vRatio < tRatio) {
                val tx = renderWidth * 1f / (fboWidth * 1f / (fboHeight * 1f / renderHeight))
                Matrix.orthoM(mtx, 0, -tx, tx, -1f, 1f, -1f, 1f)
            } else {
                val ty = renderHeight / (fboHeight * 1f / (fboWidth * 1f / renderWidth))
                Matrix.orthoM(mtx, 0, -1f, 1f, -ty, ty, -1f, 1f)
            }
        }
        //添加顶点
        GLES20.glUniformMatrix4fv(vMatrix, 1, false, mtx, 0)

        vertexBuffer.position(0)
        GLES20.glEnableVertexAttribArray(vPosition)
        GLES20.glVertexAttribPointer(vPosition, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer)
        //添加纹理
        fragmentBuffer.position(0)
        GLES20.glEnableVertexAttribArray(fPosition)
        GLES20.glVertexAttribPointer(fPosition, 2, GLES20.GL_FLOAT, false, 8, fragmentBuffer)
        //激活图层
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)

        //绑定图片到纹理
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, fboTextureId)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        // The method returns this renderer's own FBO texture, not the input texture.
        return fboTexTureId
    }

    override fun getFboTextureId(): Int = fboTexTureId

}
