/*
 * Extension helpers that return resized or vertically mirrored copies of a bitmap; enlargeToSize
 * may return the receiver itself.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.util.Size

/**
 * Stretches the whole source onto the target without keeping aspect ratio, so 100x50 into 60x60
 * distorts.
 */
fun Bitmap.scaleToSize(size: Size) = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888).also { bitmap ->
    Canvas(bitmap).drawBitmap(
        this,
        Rect(0, 0, width, height),
        Rect(0, 0, size.width, size.height),
        Paint()
    )
}

/**
 * 放大到指定尺寸的新bitmap
 */
fun Bitmap.enlargeToSize(size: Size) =
    if (width < size.width || height < size.height) {
        // Either side being short is enough, so 100x50 with target 80x80 also shrinks the width to
        // 80.
        Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888).also { bitmap ->
            Canvas(bitmap).drawBitmap(
                this, Rect(0, 0, width, height), Rect(0, 0, size.width, size.height),
                Paint()
            )
        }
    } else this

fun Bitmap.verticalReverse() = Matrix().let { matrix ->
    matrix.setScale(1f, -1f)
    // Scale (1, -1) flips rows top to bottom; true enables filtering.
    Bitmap.createBitmap(
        this, 0, 0, width, height, matrix,
        true
    )
}
