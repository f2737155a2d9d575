package cn.ralneza.jaltetro.android.core.common.hemera.base.gl

/**
 * 代理式图形处理器。
 *
 */
open class DelegateGLImageProcessor(
    private val delegator: GLImageProcessorDelegator
) : BaseGLImageProcessor() {

    /** 位置缓冲 */
    override fun getPositionBuffer() = delegator.getPositionBuffer()

    /** 纹理缓冲 */
    override fun getTextureBuffer() = delegator.getTextureBuffer()

    /** 纹理类型 */
    override fun getTextureType() = delegator.getTextureType()

    /** 绘制帧前处理 */
    override fun onDrawFrameBegin() = delegator.onDrawFrameBegin()

    /** 绘制帧后处理 */
    override fun onDrawFrameEnd() = delegator.onDrawFrameEnd()

    /** 输入纹理尺寸 */
    override fun getInputTextureSize() = delegator.getInputTextureSize()

    /** 顶点着色器代码 */
    override fun getVertexShader() = delegator.getVertexShader()

    /** 片段着色器代码 */
    override fun getFragmentShader() = delegator.getFragmentShader()

    /** 着色器位置字段 */
    override fun getShaderPosition() = delegator.getShaderPosition()

    /** 着色器纹理坐标字段 */
    override fun getShaderInputTextureCoordinate() = delegator.getShaderInputTextureCoordinate()

    /** 着色器纹理字段 */
    override fun getShaderInputTexture() = delegator.getShaderInputTexture()
}
