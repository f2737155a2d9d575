package cn.ralneza.jaltetro.android.core.common.hemera.base.gl

import android.util.Size

import java.nio.FloatBuffer

/**
 * 图形处理器代理
 *
 */
interface GLImageProcessorDelegator {
    /** 位置缓冲 */
    fun getPositionBuffer(): FloatBuffer
    /** 纹理缓冲 */
    fun getTextureBuffer(): FloatBuffer

    /** 纹理类型 */
    fun getTextureType(): Int

    /** 顶点着色器代码 */
    fun getVertexShader(): String?
    /** 片段着色器代码 */
    fun getFragmentShader(): String?

    /** 着色器位置字段 */
    fun getShaderPosition(): String
    /** 着色器纹理坐标字段 */
    fun getShaderInputTextureCoordinate(): String
    /** 着色器纹理字段 */
    fun getShaderInputTexture(): String

    /** 输入纹理尺寸 */
    fun getInputTextureSize(): Size

    /** 绘制帧前处理 */
    fun onDrawFrameBegin()

    /** 绘制帧后处理 */
    fun onDrawFrameEnd()
}
