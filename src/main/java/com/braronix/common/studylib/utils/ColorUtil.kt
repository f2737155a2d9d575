/*
 * Normalizes color strings that may lack a leading # and judges whether an image or a background
 * color is dark. getPrimaryDark loads a downsampled bitmap through getOriginBitmap, whose two-pass
 * decode relies on calculateInSampleSize, then tests the HSL lightness of the color from
 * PrimaryColor.generate.
 */
package com.braronix.common.studylib.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.graphics.ColorUtils

/**
 * 颜色工具类
 */
object ColorUtil {
    /**
     * 转换成标准的颜色值
     */
    @JvmStatic
    fun getColor(color: String?): String? {
        // Null or empty input gives null; otherwise a # is added when missing, so "FF0000" becomes
        // "#FF0000".
        if (color.isNullOrEmpty()) {
            return null
        }
        return if (!color.startsWith("#")) {
            "#$color"
        } else {
            color
        }
    }

    @JvmStatic
    fun parseColor(color: String?): Int {
        return parseColor(color, Color.BLACK)
    }

    @JvmStatic
    fun parseColor(color: String?, def: Int): Int {
        if (color == null) {
            return def
        }
        // Strings that Color.parseColor rejects return def instead of throwing.
        return try {
            if (!color.startsWith("#")) {
                Color.parseColor("#$color")
            } else {
                Color.parseColor(color)
            }
        } catch (e: Exception) {
            def
        }
    }

    @JvmStatic
    fun setShapeColor(view: View?, color: String?) {
        if (view == null) {
            return
        }
        val background = view.background ?: return
        if (background is GradientDrawable) {
            // Only GradientDrawable backgrounds are recolored; other backgrounds, and views
            // without one, are left unchanged.
            background.setColor(parseColor(color ?: "#0D000000"))
        }
    }

    /**
     * 判断是不是个深色的颜色
     */
    @JvmStatic
    fun getPrimaryDark(image: String?, bgColor: Int?): Boolean {
        // Starts as opaque black, so when there is no image path and no bgColor, or decoding
        // throws before color is assigned, the result is dark.
        var color = -0x1000000
        val hsl = FloatArray(3)
        var temp: String? = null
        if (image != null) {
            temp = StepResourceManager.getFilePath(image)
        }
        try {
            if (temp != null) {
                val reqSize = 100
                val originBitmap = getOriginBitmap(temp, reqSize, reqSize)
                color = PrimaryColor.generate(originBitmap)
                originBitmap?.recycle()
            } else if (bgColor != null) {
                color = bgColor
            }
        } catch (e: Exception) {
        }
        ColorUtils.RGBToHSL(Color.red(color), Color.green(color), Color.blue(color), hsl)
        // Lightness below 0.8 on the 0..1 HSL scale counts as dark, so only very light colors
        // return false.
        return hsl[2] < 0.8f
    }

    private fun getOriginBitmap(file: String, reqWidth: Int, reqHeight: Int): Bitmap? { // 从外存上读取图片
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true // 只读边,不读内容
        // The first pass reads only the dimensions into options; the second decodes pixels at the
        // computed sample size.
        BitmapFactory.decodeFile(file, options)
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(file, options)
    }

    /**
     *
     * 功能描述：计算图片的缩放值
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int,
                                      reqHeight: Int): Int { // 保存图片原宽高
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1
        // Example: an image 800 wide and 1000 high with target 100. The halves 400 and 500 still
        // fit at sample sizes 1, 2 and 4, so the result is 8 and about 100 by 125 pixels are
        // decoded.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // 取最大的2的幂，保证一半宽高缩放后仍不小于目标宽高
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}
