/*
 * Turns an image file path into a GL texture on first request and caches the texture id. The id
 * lives in a one-element list, where -1 means no texture yet. getBackgroundTexture checks the
 * cache, then the file extension, then decodes the file. Any failure returns -1 and leaves the
 * cache unset, so the next call tries again.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.filter.virtualbg

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import cn.ralneza.jaltetro.android.core.common.hemera.util.GLUtils

class BackgroundLoader(private val picPath: String) {
    private val formats = arrayListOf(".png", ".jpg", ".jpeg", ".webp")
    /**
     * A list rather than a plain Int, so a holder such as VirtualBackgroundFilter can iterate it
     * and delete any id that is not -1.
     */
    val backgroundTextures = arrayListOf(-1)

    private fun loadBackgroundBitmap(path: String): Bitmap? {
        return BitmapFactory.decodeFile(path)
    }

    private fun checkPicFile(): Boolean {
        if (picPath.isEmpty() || picPath.isBlank()) {
            return false
        }
        for (format in formats) {
            // endsWith is case sensitive, so "photo.JPG" matches no entry and the file is
            // rejected.
            if (picPath.endsWith(format)) {
                return true
            }
        }
        return false
    }

    fun getBackgroundTexture(): Int {
        if (backgroundTextures[0] != -1) {
            return backgroundTextures[0]
        }
        if (checkPicFile()) {
            val bitmap = loadBackgroundBitmap(picPath)
            if (bitmap != null) {
                // Stored before returning, so later calls take the early cached branch instead of
                // decoding again.
                backgroundTextures[0] =
                    GLUtils.createTexture(bitmap, backgroundTextures[0])
                return backgroundTextures[0]
            }
        }
        return -1
    }


}
