package cn.ralneza.jaltetro.android.core.common.hemera.base.gl

/**
 * 代理式图形处理器。
 *
 */
open class DelegateGLImageProcessor(
    private val delegator: GLImageProcessorDelegator
) : BaseGLImageProcessor() {

    /** 位置缓冲 */
    override val positionBuffer get() = delegator.positionBuffer

    /** 纹理缓冲 */
    override val textureBuffer get() = delegator.textureBuffer

    /** 纹理类型 */
    override val textureType get() = delegator.textureType

    /** 绘制帧前处理 */
    override fun onDrawFrameBegin() = delegator.onDrawFrameBegin()

    /** 绘制帧后处理 */
    override fun onDrawFrameEnd() = delegator.onDrawFrameEnd()

    /** 输入纹理尺寸 */
    override val inputTextureSize get() = delegator.inputTextureSize

    /** 顶点着色器代码 */
    override val vertexShader get() = delegator.vertexShader

    /** 片段着色器代码 */
    override val fragmentShader get() = delegator.fragmentShader

    /** 着色器位置字段 */
    override val shaderPosition get() = delegator.shaderPosition

    /** 着色器纹理坐标字段 */
    override val shaderInputTextureCoordinate get() = delegator.shaderInputTextureCoordinate

    /** 着色器纹理字段 */
    override val shaderInputTexture get() = delegator.shaderInputTexture
}
