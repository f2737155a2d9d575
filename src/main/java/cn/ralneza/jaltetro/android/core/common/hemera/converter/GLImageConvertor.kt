/*
 * Adapts a Converter stage to OpenGL by handing drawing to a lazily built processor that calls
 * back here for geometry and texture details. The processor's program is compiled in onPrepare,
 * its framebuffer is rebuilt on each input size change, and both are torn down in onRelease.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.converter

import android.opengl.GLES20
import android.util.Size

import cn.ralneza.jaltetro.android.core.common.hemera.base.Converter
import cn.ralneza.jaltetro.android.core.common.hemera.base.gl.BaseGLImageProcessor
import cn.ralneza.jaltetro.android.core.common.hemera.base.gl.DelegateGLImageProcessor
import cn.ralneza.jaltetro.android.core.common.hemera.base.gl.GLImageProcessorDelegator
import cn.ralneza.jaltetro.android.core.common.hemera.bean.DataPacket
import cn.ralneza.jaltetro.android.core.common.hemera.util.GLUtils

abstract class GLImageConvertor : Converter(), GLImageProcessorDelegator {

    /**
     * Created on first access through onCreateGLImageProcessor; every later access reuses that
     * same instance.
     */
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
        // Called after super, so the framebuffer is built once the base class has handled the new
        // size.
        glProcessor.initFrameBuffer()
    }

    /**
     * Corners of the full clip-space square, from (-1,-1) to (1,1).
     */
    override fun getPositionBuffer() = GLUtils.convertToFloatBuffer(
        floatArrayOf(
            -1.0f, -1.0f, -1.0f, 1.0f, 1.0f, -1.0f, 1.0f, 1.0f
        )
    )

    /**
     * Each texture corner pairs with the position at the same index, e.g. (0,0) with (-1,-1), so
     * the image is not flipped.
     */
    override fun getTextureBuffer() = GLUtils.convertToFloatBuffer(
        floatArrayOf(
            0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f
        )
    )

    override fun getTextureType() = GLES20.GL_TEXTURE_2D

    override fun onDrawFrameBegin() {

    }

    override fun onDrawFrameEnd() {

    }

    override fun checkEnable() = true

    protected open fun checkData(packet: DataPacket): Boolean {
        return true
    }

    override fun getInputTextureSize() = inputSize

}
