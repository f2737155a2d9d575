/*
 * Draws the packet's input texture into a framebuffer sized at half the input width and height,
 * then reads that framebuffer back into CPU memory. The framebuffer's texture id, its size and the
 * bytes read back are written onto the packet. One byte array is kept across frames and is
 * reallocated only when the readback length changes. Each packet therefore receives that same
 * array, and the next frame overwrites its contents.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.converter

import android.graphics.Rect
import android.util.Size

import cn.ralneza.jaltetro.android.core.common.hemera.bean.DataPacket
import cn.ralneza.jaltetro.android.core.common.hemera.util.GLUtils

import java.nio.FloatBuffer

class InputCompressConvertor : GLImageConvertor() {

    /**
     * Four texture coordinates, one (u, v) pair per vertex, used for the input texture when
     * drawing it into the framebuffer.
     */
    private val glTextureBuffer = GLUtils.convertToFloatBuffer(
        floatArrayOf(
            0f,
            1f,
            0f,
            0f,
            1f,
            1f,
            1f,
            0f
        )
    )

    /**
     * Readback array reused between frames; it is null until the first successful read.
     */
    private var imageData: ByteArray? = null

    override fun getVertexShader(): String? {
        return context?.let { ctx ->
            GLUtils.getShaderFromAssets(ctx, "shader/base/vertex_base.glsl")
        }
    }

    override fun getFragmentShader(): String? {
        return context?.let { ctx ->
            GLUtils.getShaderFromAssets(ctx, "shader/base/fragment_base.glsl")
        }
    }

    override fun getShaderPosition(): String {
        return "aPosition"
    }

    override fun getShaderInputTextureCoordinate(): String {
        return "aTextureCoordinate"
    }

    override fun getShaderInputTexture(): String {
        return "inputTexture"
    }

    override fun getTextureBuffer(): FloatBuffer {
        return glTextureBuffer
    }

    /**
     * Integer division halves each side and rounds down, so a 1281x721 input gives a 640x360
     * target.
     */
    override fun getInputTextureSize(): Size {
        return Size(
            inputSize.width / 2,
            inputSize.height / 2
        )
    }

    override fun convert(packet: DataPacket) {
        val inputId = packet.textureId
        // -1 means the packet has no input texture, so no compressed fields are set on it.
        if (inputId == -1) return
        glProcessor.drawFrameBuffer(inputId)
        val size = glProcessor.glFrameBufferSize
        packet.compressedInputTextureId = glProcessor.glFrameBufferTexture[0]
        packet.compressedInputSize = Size(size.width, size.height)

        val d = GLUtils.readPixelsBuffer(
            glProcessor.glFrameBufferTexture[0],
            Rect(0, 0, size.width, size.height)
        )

        // A null readback leaves compressedInputTextureId and compressedInputSize set but does not
        // touch compressedInputData.
        d?.let {
            it.position(0)
            val size = it.remaining()
            if (size <= 0) return
            // A new array is allocated only when the readback length differs from the previous
            // one; otherwise the old array is overwritten in place.
            if (imageData == null || imageData?.size != size) {
                imageData = ByteArray(size)
            }
            imageData?.let { bytes ->
                //去读数据
                it.get(bytes, 0, size)

                // The packet stores a reference to the shared array, not a copy.
                packet.compressedInputData = bytes
            }
        }
    }


}
