/*
 * Runs a DataPacket's texture through an OpenGL pass and hands the rendered result on to the next
 * stage. A lazily built processor calls back here for geometry and texture details. It compiles
 * its program in onPrepare, rebuilds its framebuffer on each input size change, and is torn down
 * in onRelease. filter draws the packet's texture into that framebuffer and swaps the packet's
 * textureId for the framebuffer texture.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.filter

import android.opengl.GLES20
import android.util.Size

import cn.ralneza.jaltetro.android.core.common.hemera.base.Filter
import cn.ralneza.jaltetro.android.core.common.hemera.base.gl.BaseGLImageProcessor
import cn.ralneza.jaltetro.android.core.common.hemera.base.gl.DelegateGLImageProcessor
import cn.ralneza.jaltetro.android.core.common.hemera.base.gl.GLImageProcessorDelegator
import cn.ralneza.jaltetro.android.core.common.hemera.bean.DataPacket
import cn.ralneza.jaltetro.android.core.common.hemera.util.GLUtils

abstract class GLImageFilter : Filter(), GLImageProcessorDelegator {

    protected val glProcessor: BaseGLImageProcessor by lazy { onCreateGLImageProcessor() }

    protected open fun onCreateGLImageProcessor(): BaseGLImageProcessor {
        return DelegateGLImageProcessor(this)
    }

    override fun onPrepare(): Boolean {
        glProcessor.createProgram()
        return true
    }

    override fun onRelease() {
        glProcessor.deleteProgram()
        glProcessor.destroyFrameBuffer()
        super.onRelease()
    }

    override fun onInputSizeChanged(size: Size) {
        super.onInputSizeChanged(size)
        glProcessor.initFrameBuffer()
    }

    override fun getPositionBuffer() = GLUtils.convertToFloatBuffer(
        floatArrayOf(
            // 顶点坐标
            -1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, -1.0f,
            1.0f, 1.0f
        )
    )

    override fun getTextureBuffer() = GLUtils.convertToFloatBuffer(
        floatArrayOf(
            // 纹理坐标
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 0.0f,
            1.0f, 1.0f
        )
    )

    override fun getTextureType() = GLES20.GL_TEXTURE_2D

    override fun onDrawFrameBegin() {

    }

    override fun onDrawFrameEnd() {

    }

    override fun getInputTextureSize() = inputSize

    /**
     * Skipped packets keep their textureId unchanged, so a later stage sees the input as it
     * arrived.
     */
    override fun filter(packet: DataPacket) {
        if (!checkData(packet)) {
            return
        }
        // A textureId of -1 marks a packet with no texture to draw.
        if (packet.textureId == -1) {
            return
        }
        glProcessor.drawFrameBuffer(packet.textureId)
        // Points the packet at the framebuffer's first texture, so the next stage reads this
        // filter's output instead of the input.
        packet.textureId = glProcessor.glFrameBufferTexture[0]
    }

    /**
     * Override to skip packets; the default accepts all.
     */
    protected open fun checkData(packet: DataPacket) = true
}
