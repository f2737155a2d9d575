package cn.ralneza.jaltetro.android.core.common.hemera.base.gl

import android.util.Size

import java.nio.FloatBuffer

/**
 * 图形处理器代理
 *
 */
interface GLImageProcessorDelegator {
    /** 位置缓冲 */
    val positionBuffer: FloatBuffer
    /** 纹理缓冲 */
    val textureBuffer: FloatBuffer

    /** 纹理类型 */
    val textureType: Int

    /** 顶点着色器代码 */
    val vertexShader: String
    /** 片段着色器代码 */
    val fragmentShader: String

    /** 着色器位置字段 */
    val shaderPosition: String
    /** 着色器纹理坐标字段 */
    val shaderInputTextureCoordinate: String
    /** 着色器纹理字段 */
    val shaderInputTexture: String

    /** 输入纹理尺寸 */
    val inputTextureSize: Size

    /** 绘制帧前处理 */
    fun onDrawFrameBegin()

    /** 绘制帧后处理 */
    fun onDrawFrameEnd()
}
