/*
 * Shared base for sticker filters: it supplies the sticker shaders, the projection, view, model
 * and MVP matrices, and the StickerDataLoader. onInputSizeChanged builds an aspect-correct frustum
 * and camera and sets mProjectionScaleH and mProjectionScaleV, which subclasses multiply their
 * normalized coordinates by. Subclasses fill mMVPMatrix and glPositionCoordinateBuffer for each
 * draw. onDrawFrameBegin turns on blending when onDrawSticker is set and uploads mMVPMatrix to
 * glMatrixHandle, and onDrawFrameEnd turns blending back off. The GL processor is built with this
 * filter as its argument.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.filter.sticker

import android.opengl.GLES30
import android.opengl.Matrix
import android.util.Size

import cn.ralneza.jaltetro.android.core.common.hemera.base.gl.BaseGLImageProcessor
import cn.ralneza.jaltetro.android.core.common.hemera.bean.Sticker
import cn.ralneza.jaltetro.android.core.common.hemera.bean.StickerData
import cn.ralneza.jaltetro.android.core.common.hemera.filter.GLImageFilter
import cn.ralneza.jaltetro.android.core.common.hemera.util.GLUtils

import java.nio.FloatBuffer

/**
 *
 * 贴纸渲染基类
 */
abstract class StickerBaseFilter() : GLImageFilter() {

    /**
     * When null, getPositionBuffer falls back to a full-screen quad.
     */
    protected var glPositionCoordinateBuffer: FloatBuffer?=null
    /**
     * Stays -1 until a location is assigned; by the OpenGL ES rules, glUniformMatrix4fv with
     * location -1 is silently ignored.
     */
    protected var glMatrixHandle = -1
    protected val mProjectionMatrix = FloatArray(16)// 4x4 矩阵 投影用
    protected val mViewMatrix = FloatArray(16)// 摄像机位置 朝向
    protected val mModelMatrix = FloatArray(16)// 模型矩阵
    protected val mMVPMatrix = FloatArray(16)// 变换矩阵
    protected var stickerLoader: StickerDataLoader? = null

    protected var onDrawSticker = false//是否有在绘制贴纸
    /**
     * Placeholder values until onInputSizeChanged recomputes them from the real size.
     */
    protected var mProjectionScaleH = 1.788f
    protected var mProjectionScaleV = 1.0f

    override fun getVertexShader(): String? = context?.let { ctx ->
        GLUtils.getShaderFromAssets(ctx, "shader/sticker/vertex_sticker_normal.glsl")
    }

    override fun getFragmentShader(): String? = context?.let { ctx ->
        GLUtils.getShaderFromAssets(ctx, "shader/sticker/fragment_sticker_normal.glsl")
    }

    override fun getShaderPosition() = "aPosition"

    override fun getShaderInputTextureCoordinate() = "aTextureCoordinate"

    override fun getShaderInputTexture() = "inputTexture"

    override fun onInputSizeChanged(size: Size) {
        super.onInputSizeChanged(size)
        //裁剪的时候 左右和上下 最边角为贴纸的
        val ratio = size.width.toFloat() / size.height
        // The longer side gets factor 2. For example, 1920x1080 (ratio 1.78) gives H = 2 and V = 2
        // * 1080 / 1920 = 1.125, while 720x1280 gives H = 1.125 and V = 2.
        mProjectionScaleH = when {
            ratio > 1.0f -> {
                mProjectionScaleV = 2f * (size.height.toFloat() / size.width)
                2f
            }

            else -> {
                mProjectionScaleV = 2f
                ratio * 2f
            }
        }
        val left: Float
        val right: Float
        val bottom: Float
        val top: Float
        // The near plane spans -1..1 on the longer axis and plus or minus the aspect ratio on the
        // shorter one, so 720x1280 gives left -0.5625 and right 0.5625.
        if (ratio > 1f) {
            left = -1f
            right = 1f
            bottom = -(size.height.toFloat() / size.width)
            top = size.height.toFloat() / size.width
        } else {
            left = -ratio
            right = ratio
            bottom = -1f
            top = 1f
        }

        Matrix.setIdentityM(mProjectionMatrix, 0)
        Matrix.setIdentityM(mViewMatrix, 0)

        // 投影矩阵
        Matrix.frustumM(mProjectionMatrix, 0, left, right, bottom, top, 3f, 9f)
        // 相机视角
        Matrix.setLookAtM(mViewMatrix, 0, 0.0f, 0.0f, 6f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f)
    }

    override fun onCreateGLImageProcessor(): BaseGLImageProcessor = StickerBaseFilterGLImageProcessor(this)

    override fun onDrawFrameBegin() {
        if (onDrawSticker) {
            // 开启混合模式
            GLES30.glEnable(GLES30.GL_BLEND)
            GLES30.glBlendEquation(GLES30.GL_FUNC_ADD)
            // Colour uses ONE and ONE_MINUS_SRC_ALPHA, which suits premultiplied-alpha sticker
            // textures; alpha is added.
            GLES30.glBlendFuncSeparate(
                GLES30.GL_ONE,
                GLES30.GL_ONE_MINUS_SRC_ALPHA,
                GLES30.GL_ONE,
                GLES30.GL_ONE
            )
        }
        // Uploaded on every frame, whether or not onDrawSticker is set.
        GLES30.glUniformMatrix4fv(glMatrixHandle, 1, false, mMVPMatrix, 0)
    }

    override fun onDrawFrameEnd() {
        if (onDrawSticker)
            GLES30.glDisable(GLES30.GL_BLEND)
    }

    override fun getPositionBuffer(): FloatBuffer {
        // The fallback creates a new buffer on each call; its four corners cover the whole clip
        // space.
        return glPositionCoordinateBuffer?:GLUtils.convertToFloatBuffer(
            floatArrayOf(
                -1f,
                -1f,
                -1f,
                1f,
                1f,
                -1f,
                1f,
                1f
            )
        )
    }

    override fun getInputTextureSize(): Size = inputSize

    override fun getTextureType(): Int = GLES30.GL_TEXTURE_2D

    /**
     * Calls glDeleteTextures, so it must run on the thread that has the GL context current;
     * passing null only frees the textures and clears the loader.
     */
    fun setStickerData(data: StickerData?) {
        // A new loader restarts the animation clock and sets every texture id back to -1; the old
        // loader's textures are deleted.
        stickerLoader?.stickerTextures?.forEach { if (it != -1) GLES30.glDeleteTextures(1, intArrayOf(it), 0) }
        stickerLoader = if (data != null) StickerDataLoader(data) else null
    }

    /**
     * 获取贴纸坐标buffer
     */
    abstract fun getStickerCoordinateBuffers(
        loop: Int,
        sticker: Sticker,
        fixedEyeDis: Float,
        fixedNoseDis: Float
    ): FloatBuffer?

    /**
     * 贴纸绘制数量，默认一次
     */
    protected open fun getStickerDrawCount() = 1
}
