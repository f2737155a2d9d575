/*
 * Copies a sub-rectangle of an input texture into its own FBO at surface size. updateVertex turns
 * a normalized rectangle into texture coordinates and writes them into fragmentBuffer. onDraw then
 * samples the input through those coordinates onto a full-viewport quad. updateVertex depends on
 * isLand and screenRatio, so onChange must run before it. The expected order is onCreate,
 * onChange, then updateVertex and onDraw.
 */
package com.braronix.camera.opengl.render

import android.content.Context
import android.content.res.Configuration
import android.graphics.RectF
import android.opengl.GLES20
import com.braronix.camera.log.JoJoLog
import com.braronix.camera.opengl.util.JoJoGlUtil
import com.braronix.camera.util.JoJoScreenUtil

class JoJoCropRender(context: Context) : JoJoBaseRender(context) {

    private var isLand = false
    private var sw = 0
    private var sh = 0
    private var vPosition = 0
    private var fPosition = 0

    /**
     * onChange fills this with integer division, so a 1920x1080 landscape surface yields 1.
     */
    private var screenRatio = 1

    init {
        //顶点
        vertexData = floatArrayOf(
            -1f, -1f,
            1f, -1f,
            -1f, 1f,
            1f, 1f
        )
        //纹理坐标
        fragmentData = floatArrayOf(
            0f, 0f,
            1f, 0f,
            0f, 1f,
            1f, 1f
        )

        vShader = "attribute vec4 v_Position;\n" +
                "attribute vec2 f_Position;\n" +
                "varying vec2 ft_Position;\n" +
                "void main() {\n" +
                "    ft_Position = f_Position;\n" +
                "    gl_Position = v_Position;\n" +
                "}\n"

        fShader = "precision mediump float;\n" +
                "varying vec2 ft_Position;\n" +
                "uniform sampler2D sTexture;\n" +
                "void main() {\n" +
                "    gl_FragColor=texture2D(sTexture, ft_Position);\n" +
                "}\n"
    }

    override fun onCreate() {
        super.onCreate()
        vPosition = GLES20.glGetAttribLocation(program, "v_Position")
        fPosition = GLES20.glGetAttribLocation(program, "f_Position")

        fboId = JoJoGlUtil.createFboId()
        fboTexTureId = JoJoGlUtil.createFboTextureId()
    }

    override fun onChange(w: Int, h: Int) {
        // Orientation comes from the screen configuration, not from comparing w and h.
        isLand = JoJoScreenUtil.getScreenOrientation(context) == Configuration.ORIENTATION_LANDSCAPE
        sw = w
        sh = h
        // The ratio is taken as the long side over the short side for the current orientation.
        screenRatio = if (isLand) sw / sh else sh / sw
        GLES20.glUseProgram(program)
        GLES20.glViewport(0, 0, sw, sh)
        // The FBO texture is allocated at the full surface size.
        JoJoGlUtil.bindFboTexture(fboId, fboTexTureId, sw, sh)
    }

    override fun onDraw(fboTextureId: Int): Int {
        GLES20.glUseProgram(program)
        // The parameter fboTextureId is the input texture, and the field fboTexTureId is this
        // renderer's output texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.fboId)
        GLES20.glViewport(0, 0, this.sw, this.sh)
        //清除画布，和底色
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        //添加顶点
        vertexBuffer.position(0)
        GLES20.glEnableVertexAttribArray(vPosition)
        // A stride of 8 is two floats of four bytes each per vertex.
        GLES20.glVertexAttribPointer(vPosition, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer)
        //添加纹理
        fragmentBuffer.position(0)
        GLES20.glEnableVertexAttribArray(fPosition)
        GLES20.glVertexAttribPointer(fPosition, 2, GLES20.GL_FLOAT, false, 8, fragmentBuffer)
        //激活图层
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)

        //绑定图片到纹理
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, fboTextureId)
        // A triangle strip over the four vertices covers the whole viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        return fboTexTureId
    }


    /**
     * Padding is scaled by the rectangle's height on all four sides. For example, a height of 0.2
     * with paddingTop 0.5 moves the top up by 0.1. The padded rectangle is then widened along one
     * axis, keeping its center, until its aspect matches screenRatio.
     */
    override fun updateVertex(rf: RectF, paddingLeft: Float, paddingTop: Float, paddingRight: Float, paddingBottom: Float) {
        //以一边为基准 进行截取，另一边等比例缩放
        val irf = RectF(rf)
        val ww = irf.right - irf.left
        val hh = irf.bottom - irf.top
        irf.top -= hh * paddingTop
        irf.left -= hh * paddingLeft
        irf.right += hh * paddingRight
        irf.bottom += hh * paddingBottom

        var nw = irf.right - irf.left
        var nh = irf.bottom - irf.top
        val ratio = nw / nh
        val nrf = RectF(irf)
        // Portrait example: with screenRatio 1 and a padded box of 0.4x0.2, the ratio is 2, which
        // is greater than 1. Top and bottom each grow by (0.4/1 - 0.2)/2 = 0.1, giving a 0.4x0.4
        // box.
        if (isLand) {
            if (ratio < screenRatio) {
                nrf.top -= (nw / screenRatio - nh) / 2f
                nrf.bottom += (nw / screenRatio - nh) / 2f
            } else if (ratio > screenRatio) {
                nrf.left -= (nh * screenRatio - nw) / 2f
                nrf.right += (nh * screenRatio - nw) / 2f
            }
        } else {
            if (ratio > screenRatio) {
                nrf.top -= (nw / screenRatio - nh) / 2f
                nrf.bottom += (nw / screenRatio - nh) / 2f
            } else if (ratio < screenRatio) {
                nrf.left -= (nh * screenRatio - nw) / 2f
                nrf.right += (nh * screenRatio - nw) / 2f
            }
        }
        // If any edge falls outside 0..1 after expansion, the method returns early and the
        // previous fragmentBuffer stays in use.
        if (nrf.left < 0 || nrf.left > 1 || nrf.top < 0 || nrf.top > 1) return
        if (nrf.right < 0 || nrf.right > 1 || nrf.bottom < 0 || nrf.bottom > 1) return
        val ret = RectF(nrf.left, nrf.top, nrf.right, nrf.bottom)
        JoJoLog.d("1 crop fragment info:" + (ret.right - ret.left) + " " + (ret.bottom - ret.top) + " " + ret.toString())
        JoJoLog.d("2 crop fragment info:" + (rf.right - rf.left) + " " + (rf.bottom - rf.top) + " " + rf.toString())
        // The pairs follow vertexData's order of bottom-left, bottom-right, top-left and
        // top-right, so each bottom vertex takes the y value -bottom.
        val fraData = floatArrayOf(
            ret.left, -ret.bottom,
            ret.right, -ret.bottom,
            ret.left, -ret.top,
            ret.right, -ret.top
        )
        //纹理坐标
        fragmentBuffer.clear()
        // clear() resets the position. The eight floats overwrite the buffer in place and exactly
        // fill the capacity set from fragmentData.
        fragmentBuffer.put(fraData)
        fragmentBuffer.position(0)
    }
}
