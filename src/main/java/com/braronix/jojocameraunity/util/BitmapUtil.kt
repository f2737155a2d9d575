/*
 * Reads the bound framebuffer into an ARGB_8888 bitmap; GL returns rows bottom-first, so the
 * bitmap is upside down.
 */
package com.braronix.jojocameraunity.util

import android.graphics.Bitmap
import android.opengl.GLES30
import java.nio.ByteBuffer

object BitmapUtil {
    /**
     * 从textureId获取bitmap
     *
     * @param width  纹理宽度
     * @param height 纹理高度
     * @return bitmap
     */
    fun getBitmapFromTextureId(width: Int, height: Int): Bitmap? {
        // A zero or negative size returns null.
        if (width <= 0 || height <= 0) {
            return null
        }
        //大量的像素读取须使用缓冲器
        val mPixelBuf = ByteBuffer.allocateDirect(width * height * 4)
        // Read from the bottom-left origin with 4 bytes per pixel, e.g. 2x2 fills 16 bytes; RGBA
        // byte order matches ARGB_8888 in memory.
        GLES30.glReadPixels(
            0,
            0,
            width,
            height,
            GLES30.GL_RGBA,
            GLES30.GL_UNSIGNED_BYTE,
            mPixelBuf
        )

        //流转成Bitmap
        val outputBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        outputBmp.copyPixelsFromBuffer(mPixelBuf)

        //特别注意：此时bitmap类似图片上下翻转效果
        return outputBmp
    }
}
