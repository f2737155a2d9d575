package com.braronix.common.studylib.utils

import android.graphics.Bitmap
import android.graphics.Color

/**
 * The main colour of a picture (ColorUtil asks whether a background is dark): the average of its
 * opaque pixels; black when there is no picture. Written from its user: the first commit does
 * not have it.
 */
object PrimaryColor {

    @JvmStatic
    fun generate(bitmap: Bitmap?): Int {
        if (bitmap == null || bitmap.width == 0 || bitmap.height == 0) return Color.BLACK
        var r = 0L
        var g = 0L
        var b = 0L
        var n = 0L
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (p in pixels) {
            if (Color.alpha(p) < 128) continue
            r += Color.red(p); g += Color.green(p); b += Color.blue(p); n++
        }
        if (n == 0L) return Color.BLACK
        return Color.rgb((r / n).toInt(), (g / n).toInt(), (b / n).toInt())
    }
}
