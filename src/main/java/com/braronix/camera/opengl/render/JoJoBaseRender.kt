/*
 * Shared base for GL renderers that draw one textured quad. Subclasses must fill vertexData,
 * fragmentData, vShader and fShader in their init blocks before onCreate runs. onCreate packs
 * those arrays into direct buffers and builds the program. onChange records the output size and
 * defaults the render size to it. onDestroy releases the FBO and its texture through JoJoGlUtil.
 */
package com.braronix.camera.opengl.render

import android.content.Context
import android.opengl.GLES20
import com.braronix.camera.opengl.listener.JoJoGlListener
import com.braronix.camera.opengl.util.JoJoGlUtil
import com.braronix.camera.opengl.util.JoJoShaderUtil
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

open class JoJoBaseRender(val context: Context) : JoJoIGlRender {

    protected var fboWidth = 0
    protected var fboHeight = 0
    protected var renderWidth = 0
    protected var renderHeight = 0

    protected lateinit var vShader: String
    protected lateinit var fShader: String
    protected var program = 0

    //顶点坐标
    protected lateinit var vertexBuffer: FloatBuffer

    //纹理坐标
    protected lateinit var fragmentBuffer: FloatBuffer

    protected lateinit var vertexData: FloatArray
    protected lateinit var fragmentData: FloatArray

    protected var fboId = -1
    protected var fboTexTureId = -1

    /**
     * The lateinit arrays and shaders are read here, so onCreate throws if a subclass has not set
     * them; size * 4 gives the byte count because each float takes four bytes.
     */
    override fun onCreate() {
        //顶点坐标
        vertexBuffer = ByteBuffer.allocateDirect(vertexData.size * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
            .put(vertexData)
        // put() leaves the position at the end of the data, and GL reads from the current
        // position, so it is rewound to 0.
        vertexBuffer.position(0)

        //纹理坐标
        fragmentBuffer = ByteBuffer.allocateDirect(fragmentData.size * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
            .put(fragmentData)
        fragmentBuffer.position(0)

        program = JoJoShaderUtil.createProgram(
            vShader,
            fShader
        )
        //开始使用gl程序
        GLES20.glUseProgram(program)
    }

    override fun onChange(w: Int, h: Int) {
        fboWidth = w
        fboHeight = h
        // The render size only takes the surface size when setRenderSize has not supplied one;
        // onChange(1080, 1920) with no earlier setRenderSize gives a render size of 1080x1920.
        if (renderWidth <= 0) {
            renderWidth = fboWidth
        }
        if (renderHeight <= 0) {
            renderHeight = fboHeight
        }
        GLES20.glUseProgram(program)
        GLES20.glViewport(0, 0, fboWidth, fboHeight)
    }


    /**
     * The base draws nothing and returns texture id 0.
     */
    override fun onDraw(fboTextureId: Int): Int = 0

    override fun onDestroy() {
        // The util results are stored back so the fields hold whatever id JoJoGlUtil reports after
        // deletion.
        fboId = JoJoGlUtil.delFrameBuffer(fboId)
        fboTexTureId = JoJoGlUtil.delTexture(fboTexTureId)
    }

    override fun setRenderSize(width: Int, height: Int) {
        renderWidth = width
        renderHeight = height
    }

    override fun setGlListener(glListener: JoJoGlListener) {
    }

    override fun setRotate(rotate: Float, x: Float, y: Float, z: Float) {
    }

    override fun reset() {
    }

}
