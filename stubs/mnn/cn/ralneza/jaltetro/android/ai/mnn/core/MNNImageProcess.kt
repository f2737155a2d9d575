// Stand-in for the MNN inference engine's Java wrapper (native libMNN is not in the build).
package cn.ralneza.jaltetro.android.ai.mnn.core

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix

/**
 * Bitmap to tensor conversion: each pixel of the bitmap, in the channel order of dest, becomes
 * (value - mean) * normal, written into the tensor as NHWC floats.
 */
object MNNImageProcess {

    enum class Format { RGBA, RGB, BGR, GRAY, BGRA }

    enum class Filter { NEAREST, BILINEAL, BICUBIC }

    class Config {
        @JvmField var mean: FloatArray = floatArrayOf(0f, 0f, 0f, 0f)
        @JvmField var normal: FloatArray = floatArrayOf(1f, 1f, 1f, 1f)
        @JvmField var source: Format = Format.RGBA
        @JvmField var dest: Format = Format.BGR
        @JvmField var filter: Filter = Filter.NEAREST
    }

    @JvmStatic
    fun convertBitmap(
        sourceBitmap: Bitmap,
        tensor: MNNNetInstance.Session.Tensor,
        config: Config,
        matrix: Matrix?
    ): Boolean {
        val w = sourceBitmap.width
        val h = sourceBitmap.height
        val channels = when (config.dest) {
            Format.GRAY -> 1
            Format.RGBA, Format.BGRA -> 4
            else -> 3
        }
        // The tensor's shape comes from the bitmap's own width and height, and matrix, filter and
        // source are ignored here. MNN's converter instead maps pixels through the matrix into the
        // tensor's existing shape.
        val pixels = IntArray(w * h)
        sourceBitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val out = FloatArray(w * h * channels)
        for ((i, p) in pixels.withIndex()) {
            val r = Color.red(p).toFloat()
            val g = Color.green(p).toFloat()
            val b = Color.blue(p).toFloat()
            val a = Color.alpha(p).toFloat()
            val values = when (config.dest) {
                Format.GRAY -> floatArrayOf(0.299f * r + 0.587f * g + 0.114f * b)
                Format.RGB -> floatArrayOf(r, g, b)
                Format.BGR -> floatArrayOf(b, g, r)
                Format.RGBA -> floatArrayOf(r, g, b, a)
                Format.BGRA -> floatArrayOf(b, g, r, a)
            }
            for (c in values.indices) {
                val mean = config.mean.getOrElse(c) { 0f }
                val normal = config.normal.getOrElse(c) { 1f }
                out[i * channels + c] = (values[c] - mean) * normal
            }
        }
        tensor.setData(out, intArrayOf(1, h, w, channels))
        return true
    }
}
