package cn.ralneza.jaltetro.android.core.common.hemera.base.gl

import android.util.Size

import java.nio.FloatBuffer

/**
 * 图形处理器：一个着色器程序画到一个离屏帧缓冲。
 * The shader sources and buffers come from the get functions; onInit, onBindParam and onBindValue are
 * hooks run after the program is built, after the vertex attributes are set and before each draw.
 */
interface GLImageProcessor {
    fun getPositionBuffer(): FloatBuffer
    fun getTextureBuffer(): FloatBuffer
    fun getTextureType(): Int
    fun getVertexShader(): String?
    fun getFragmentShader(): String?
    fun getShaderPosition(): String
    fun getShaderInputTextureCoordinate(): String
    fun getShaderInputTexture(): String
    fun getInputTextureSize(): Size

    fun onDrawFrameBegin()
    fun onDrawFrameEnd()
    fun drawFrameBuffer(texture: Int)
    fun createProgram()
    fun deleteProgram()
    fun activeProgram()
    fun disableProgram()
    fun initFrameBuffer()
    fun destroyFrameBuffer()
    fun onDrawTexture(textureId: Int)

    fun onInit() {}
    fun onBindParam() {}
    fun onBindValue() {}
}
