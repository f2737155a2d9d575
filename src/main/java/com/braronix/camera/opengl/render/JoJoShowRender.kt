/*
 * Draws a given 2D texture across the whole current framebuffer at the surface size set in
 * onChange. The quad and texture coordinates are written once into direct buffers; onCreate
 * compiles the program and finds the attribute locations, and onDraw binds the texture and draws a
 * four-vertex triangle strip. onCreate must run before onChange and onDraw. Listener, rotation,
 * reset and destroy calls do nothing.
 */
package com.braronix.camera.opengl.render

import android.opengl.GLES20
import com.braronix.camera.opengl.listener.JoJoGlListener
import com.braronix.camera.opengl.util.JoJoShaderUtil
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

class JoJoShowRender : JoJoIGlRender {
    private var fPosition = 0
    private var vPosition = 0
    private var program = 0

    private var surfaceWidth = 0
    private var surfaceHeight = 0

    /**
     * Direct buffers in native byte order, since glVertexAttribPointer reads them from native
     * memory outside the Java heap.
     */
    private val vertexBuffer: FloatBuffer
    private val fragmentBuffer: FloatBuffer

    /**
     * Top-left vertex (-1,1) takes texture (0,1) and bottom-left (-1,-1) takes (0,0), so t rises
     * with y and the texture appears unflipped.
     */
    init {
        //顶点坐标
        val vertexData = floatArrayOf(
            -1f, 1f,
            1f, 1f,
            -1f, -1f,
            1f, -1f
        )

        //纹理坐标
        val fragmentData = floatArrayOf(
            0f, 1f,
            1f, 1f,
            0f, 0f,
            1f, 0f
        )

        //float 占4个字节
        vertexBuffer = ByteBuffer.allocateDirect(4 * vertexData.size)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer().put(vertexData)

        fragmentBuffer = ByteBuffer.allocateDirect(4 * fragmentData.size)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer().put(fragmentData)

        // put leaves the position at the end; resetting it to 0 lets GL start reading from the
        // first float.
        vertexBuffer.position(0)
        fragmentBuffer.position(0)

    }

    /**
     * There is no matrix uniform, so vertices pass through unchanged, which is why setRotate does
     * nothing.
     */
    private val vShader: String = "attribute vec4 v_Position;\n" +
            "attribute vec2 f_Position;\n" +
            "varying vec2 ft_Position;\n" +
            "void main() {\n" +
            "    ft_Position = f_Position;\n" +
            "    gl_Position = v_Position;\n" +
            "}\n"

    //fragment shader
    private val fShader: String = "precision mediump float;\n" +
            "varying vec2 ft_Position;\n" +
            "uniform sampler2D sTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor=texture2D(sTexture, ft_Position);\n" +
            "}\n"

    override fun onCreate() {
        program = JoJoShaderUtil.createProgram(vShader, fShader)
        GLES20.glUseProgram(program)

        //获取数据
        vPosition = GLES20.glGetAttribLocation(program, "v_Position")
        fPosition = GLES20.glGetAttribLocation(program, "f_Position")
    }

    override fun onChange(w: Int, h: Int) {
        surfaceWidth = w
        surfaceHeight = h
        // The size is saved so onDraw can restore the viewport, because other renderers set their
        // own, as JoJoGlRender does for its framebuffer each frame.
        GLES20.glUseProgram(program)
        GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight)
    }

    override fun onDraw(fboTextureId: Int): Int {
        GLES20.glUseProgram(program)
        GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight)

        // sTexture is never assigned, so it keeps the default value 0 that linking gives it and
        // samples texture unit 0.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, fboTextureId)

        vertexBuffer.position(0)
        GLES20.glEnableVertexAttribArray(vPosition)
        GLES20.glVertexAttribPointer(vPosition, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer)

        fragmentBuffer.position(0)
        GLES20.glEnableVertexAttribArray(fPosition)
        GLES20.glVertexAttribPointer(fPosition, 2, GLES20.GL_FLOAT, false, 8, fragmentBuffer)

        //配置完成 开始画画
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        return 0
    }

    override fun onDestroy() {

    }

    override fun reset() {

    }

    override fun setRotate(rotate: Float, x: Float, y: Float, z: Float) {

    }

    override fun setGlListener(glListener: JoJoGlListener) {

    }
}
