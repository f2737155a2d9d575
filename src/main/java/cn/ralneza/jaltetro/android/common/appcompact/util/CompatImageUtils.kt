package cn.ralneza.jaltetro.android.common.appcompact.util

import android.graphics.Bitmap

import androidx.core.graphics.ColorUtils

object CompatImageUtils {
    /**
     * 获取 Bitmap 指定某个像素点的颜色值
     * @param bitmap Bitmap
     * @param pixelX Int
     * @param pixelY Int
     * @param defaultColor Int? 异常的时候的默认值
     * @return Int?
     */
    fun getColorIntFromBitmap(bitmap: Bitmap, pixelX: Int, pixelY: Int, defaultColor: Int? = null): Int? = try {
        // getPixel throws for coordinates outside the bitmap. The exception is caught, and
        // defaultColor is returned, which is null unless one is given.
        bitmap.getPixel(pixelX, pixelY)
    } catch (e: Exception) {
        e.printStackTrace()
        defaultColor
    }


    /**
     * 设置颜色透明度百分比。例如：0.5f 即透明度为50%。
     * @param colorInt Int
     * @param percentAlpha Float 颜色透明度百分比
     * @return Int
     */
    fun setColorAlphaPercent(colorInt: Int, percentAlpha: Float): Int{
        // The product is truncated, not rounded: 0.5f gives 127. percentAlpha outside 0..1 gives
        // an alpha outside 0..255, which setAlphaComponent rejects with an exception.
        return ColorUtils.setAlphaComponent(colorInt, (255.times(percentAlpha)).toInt())
    }


    /**
     * 设置颜色透明度。透明度范围值：[0,255]
     * @param colorInt Int
     * @param alpha Int 透明度值
     * @return Int
     */
    fun setColorAlpha(colorInt: Int, alpha: Int): Int{
        // alpha must be within 0..255, or setAlphaComponent throws.
        return ColorUtils.setAlphaComponent(colorInt, alpha)
    }
}
