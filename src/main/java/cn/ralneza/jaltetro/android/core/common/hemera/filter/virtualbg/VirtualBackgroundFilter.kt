/*
 * Blends a portrait segmentation mask and a chosen background image in one GL pass. checkData
 * stores the packet's segmentation data. It passes only when that data has non-empty pixels and a
 * background loader is set. On each bind, getPortraitMask rebuilds a luminance mask texture from
 * the stored data and binds it to unit 1. The loader's cached background texture goes to unit 2.
 * The extra uniform and attribute handles are only valid after onInit has run on the processor.
 * setBackgroundPic issues GLES calls, so they only take effect with a current GL context.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.filter.virtualbg

import android.opengl.GLES30

import cn.ralneza.jaltetro.android.ai.portrait_segment.bean.PortraitSegmentationData
import cn.ralneza.jaltetro.android.core.common.hemera.base.gl.BaseGLImageProcessor
import cn.ralneza.jaltetro.android.core.common.hemera.base.gl.DelegateGLImageProcessor
import cn.ralneza.jaltetro.android.core.common.hemera.bean.DataPacket
import cn.ralneza.jaltetro.android.core.common.hemera.filter.GLImageFilter
import cn.ralneza.jaltetro.android.core.common.hemera.util.GLUtils

/**
 * 虚拟背景滤镜
 */
class VirtualBackgroundFilter : GLImageFilter() {
    /**
     * When null, checkData returns false.
     */
    private var backgroundLoader: BackgroundLoader? = null
    /**
     * Written by checkData and read by getPortraitMask on the next bind. It holds the most recent
     * packet's data, even data that failed the check.
     */
    private var portraitSegmentationData: PortraitSegmentationData? = null

    /**
     * The three handles stay -1 until onInit looks them up in the linked program.
     */
    private var glMaskInputCoordinateHandle: Int = -1
    private var glMaskTextureHandle: Int = -1
    private var glBackgroundTextureHandle: Int = -1

    /**
     * Four (u, v) pairs read two floats at a time with stride 0 in onBindParam. They pair with the
     * drawn quad's vertices by index.
     */
    private val maskTextureBuffer = GLUtils.convertToFloatBuffer(
        arrayListOf(
            0f, 1f,
            0f, 0f,
            1f, 1f,
            1f, 0f
        ).toFloatArray()
    )

    /**
     * Id of the mask texture built for the current bind, or -1 when none exists.
     */
    private var maskTexture = -1

    override fun getVertexShader(): String? {
        return context?.let { GLUtils.getShaderFromAssets(it, "shader/virtualBg/vertex_virtual_background.glsl") }
    }

    override fun getFragmentShader(): String? {
        return context?.let { GLUtils.getShaderFromAssets(it, "shader/virtualBg/fragment_virtual_background.glsl") }
    }


    /**
     * These names must match the attribute and uniform names declared in the shader assets loaded
     * above.
     */
    override fun getShaderPosition(): String {
        return "aPosition"
    }

    override fun getShaderInputTextureCoordinate(): String {
        return "aTextureCoordinate"
    }

    override fun getShaderInputTexture(): String {
        return "inputTexture"
    }



    override fun onCreateGLImageProcessor(): BaseGLImageProcessor {
        return object : DelegateGLImageProcessor(this) {

            override fun onInit() {
                super.onInit()
                //获取对应的参数位置，绑定数据
                glMaskInputCoordinateHandle = GLES30.glGetAttribLocation(glProgramHandle, "aMaskTextureCoordinate")
                glMaskTextureHandle = GLES30.glGetUniformLocation(glProgramHandle, "maskTexture")
                glBackgroundTextureHandle = GLES30.glGetUniformLocation(glProgramHandle, "backgroundTexture")
            }

            override fun onBindValue() {
                super.onBindValue()
                // Rebuilds the mask on every bind, so each frame uploads the latest stored pixels.
                getPortraitMask()
                if (maskTexture != -1) {
                    // Sampler uniforms take the texture unit index (1 here), not the texture id.
                    GLES30.glActiveTexture(GLES30.GL_TEXTURE1)
                    GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, maskTexture)
                    GLES30.glUniform1i(glMaskTextureHandle, 1)
                }
                // The first call decodes and uploads the image. Later calls return the cached id.
                // A result of -1 means nothing could be loaded, so the bind is skipped.
                backgroundLoader?.getBackgroundTexture()
                    ?.let {
                        if (it != -1) {
                            GLES30.glActiveTexture(GLES30.GL_TEXTURE2)
                            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, it)
                            GLES30.glUniform1i(glBackgroundTextureHandle, 2)
                        }
                    }
            }


            override fun onBindParam() {
                super.onBindParam()
                // glVertexAttribPointer reads from the buffer's current position, so it is rewound
                // first.
                maskTextureBuffer.position(0)
                GLES30.glEnableVertexAttribArray(glMaskInputCoordinateHandle)
                GLES30.glVertexAttribPointer(
                    glMaskInputCoordinateHandle,
                    2,
                    GLES30.GL_FLOAT,
                    false,
                    0,
                    maskTextureBuffer
                )
            }
        }
    }

    override fun checkEnable(): Boolean {
        // Enabled only when a config exists and its virtualBgEnable flag is set.
        return config != null && config!!.virtualBgEnable
    }

    override fun checkData(packet: DataPacket): Boolean {
        return hasSelfieSegment(packet.selfieSegmentationData)
    }

    private fun hasSelfieSegment(selfieSegmentationData: PortraitSegmentationData?): Boolean {
        if (selfieSegmentationData == null) {
            return false
        }
        // Stored before the pixel check, so data that fails still replaces the previous packet's
        // data.
        portraitSegmentationData = selfieSegmentationData
        selfieSegmentationData.pixels?.let {
            if(it.isNotEmpty()){
                if(backgroundLoader != null){

                    return true
                }
            }
        }

        return false
    }

    /**
     * The previous mask texture is deleted. Null data or null pixels leave maskTexture at -1.
     */
    private fun getPortraitMask() {
        // Deletes the previous bind's mask first, so one mask texture exists at a time.
        if (maskTexture != -1) GLES30.glDeleteTextures(1, intArrayOf(maskTexture), 0)
        maskTexture = -1
        portraitSegmentationData?.let {
            it.pixels?.let { it1 ->
                maskTexture = GLUtils.createLuminanceTexture(
                    it1,
                    it.width,
                    it.height
                )
            }
        }
    }

    /**
     * A null or empty path clears the loader, so checkData returns false. A new path gets a fresh
     * loader, and its texture is created on the next bind; the old loader's texture is deleted.
     */
    fun setBackgroundPic(filePath: String?){
        backgroundLoader?.backgroundTextures?.forEach { if (it != -1) GLES30.glDeleteTextures(1, intArrayOf(it), 0) }
        // Only an empty string is rejected here. A blank path such as " " still creates a loader,
        // so checkData passes while getBackgroundTexture returns -1.
        backgroundLoader = filePath?.takeIf { it.isNotEmpty() }?.let {
            BackgroundLoader(
                picPath = it
            )
        }
    }
}
