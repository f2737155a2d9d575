/*
 * Decodes image files into downsampled bitmaps and keeps them in a process-wide LRU memory cache
 * keyed by the file path, requested width and height, and scale flag. getBitmap checks the cache
 * first; otherwise it decodes with a power-of-two sample size, optionally rescales to the exact
 * requested size, and stores the result. A cached bitmap is returned only to later calls asking
 * for the same width, height and scaling.
 */
package cn.ralneza.android.core.base.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache

/**
 * Bitmap管理类
 *
 */
object BitmapManager {

    private var mMemoryCache: LruCache<String, Bitmap>

    init {
        // The cache budget is counted in KiB and is one eighth of the maximum heap. For example, a
        // 256 MiB heap gives 268435456 / 1024 / 8 = 32768, and each entry weighs its byteCount /
        // 1024.
        val maxSize = (Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()
        mMemoryCache = object : LruCache<String, Bitmap>(maxSize) {
            override fun sizeOf(key: String, value: Bitmap): Int {
                return value.byteCount / 1024
            }
        }
    }

    /**
     * 获取指定大小的bitmap, 如果需要裁剪压缩大图,默认保存file大小的bitmap;
     * @param needScale 是否裁剪
     */
    fun getBitmap(fileKey: String, reqWidth: Int, reqHeight: Int, needScale: Boolean = false): Bitmap? {
        // Non-positive requested dimensions return null before the cache is consulted.
        if (reqWidth <= 0 || reqHeight <= 0) {
            return null
        }
        val cacheKey = "$fileKey|$reqWidth|$reqHeight|$needScale"
        var bitmap: Bitmap? = getBitmapForCache(cacheKey)
        if (bitmap != null) {
            return bitmap
        }
        bitmap = getOriginBitmap(fileKey, reqWidth, reqHeight) //未经过缩放的bitmap
        if (bitmap != null) {
            // Rescaling happens only when requested and the decoded width differs from reqWidth.
            // scale recycles the decoded bitmap, so only the scaled one is cached and returned.
            if (needScale && bitmap.width != reqWidth) {
                bitmap = scale(bitmap, reqWidth, reqHeight)
                addBitmapToCache(cacheKey, bitmap)
            } else {
                addBitmapToCache(cacheKey, bitmap)
            }
            return bitmap
        }
        return null
    }


    /**
     * Same as passing needScale = false; Kotlin resolves three-argument calls to this overload
     * rather than the one with a default.
     */
    fun getBitmap(fileKey: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        return getBitmap(fileKey, reqWidth, reqHeight, false)
    }

    /**
     * 根据需求的宽和高以及图片实际的宽和高计算
     * SampleSize
     */
    private fun getOriginBitmap(file: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        // The first pass fills only outWidth and outHeight without allocating pixels. The second
        // pass decodes pixels using the computed sample size.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file, options)
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(file, options)
    }

    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int,
                                      reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // Example: for a 4000x3000 image with a 1000x750 request, halves are 2000 and 1500. The
        // sample grows 1 to 2 (1500>=750, 2000>=1000), then 2 to 4 (750>=750, 1000>=1000), then
        // stops at 375<750. The result is 4, decoding to 1000x750.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // Calculate the largest inSampleSize value that is a power of 2 and
            // keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * 按新的宽高缩放图片
     *
     * @param newWidth  新的宽
     * @param newHeight 新的高
     * @return 缩放后的图片
     */
    fun scale(src: Bitmap, newWidth: Int, newHeight: Int): Bitmap? {
        if (isEmptyBitmap(src)) {
            return null
        }
        val ret = Bitmap.createScaledBitmap(src, newWidth, newHeight, true)
        // The source is recycled whenever a new bitmap was produced, so callers must not use src
        // afterwards. createScaledBitmap may return src itself when the size already matches.
        if (!src.isRecycled && ret != src) {
            src.recycle()
        }
        return ret
    }

    /**
     * 判断缩放或裁剪后所得的图片是否为空
     *
     * @param src 源图片
     * @return `true`: 空<br></br>`false`: 不空
     */
    private fun isEmptyBitmap(src: Bitmap?): Boolean {
        return src == null || src.width == 0 || src.height == 0
    }

    /**
     * 添加bitmap到内存缓存
     *
     */
    private fun addBitmapToCache(key: String, bitmap: Bitmap?) {
        // Existing entries are kept, so the first bitmap stored under a key wins.
        if (getBitmapForCache(key) == null) {
            mMemoryCache.put(key, bitmap)
        }
    }

    /**
     * 从内存缓存中获取一个bitmap
     */
    private fun getBitmapForCache(key: String): Bitmap? {
        return mMemoryCache.get(key)
    }
}
