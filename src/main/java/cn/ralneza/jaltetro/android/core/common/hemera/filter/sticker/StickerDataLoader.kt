/*
 * Animates each sticker as a sequence of numbered PNG frames. The current frame comes from the
 * time elapsed since the first update. Only when that index changes is the frame file decoded and
 * uploaded into the sticker's texture slot, reusing the slot's id. updateStickerTextures is meant
 * to be called once per drawn frame on the GL thread, and stickerTextures is read afterwards.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.filter.sticker

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import cn.ralneza.jaltetro.android.core.common.hemera.bean.Sticker
import cn.ralneza.jaltetro.android.core.common.hemera.bean.StickerData
import cn.ralneza.jaltetro.android.core.common.hemera.util.GLUtils

import java.util.ArrayList

class StickerDataLoader(private val data: StickerData) {

    private val folderPath = if (data.folderPath.endsWith("/")) data.folderPath else "${data.folderPath}/"

    /**
     * Because the value is lazy, the clock starts at the first texture update, not when the loader
     * is built.
     */
    private val baseUpdateTime: Long by lazy { System.currentTimeMillis() }

    private val stickerCurrentFrames = IntArray(data.stickers.size) { -1 }

    val stickerTextures = IntArray(data.stickers.size) { -1 }

    private fun updateStickerTexture(index: Int) {
        val sticker = data.stickers[index]
        // 当前帧索引
        val current = ((System.currentTimeMillis() - baseUpdateTime) / sticker.duration % sticker.frames).toInt()
        // 贴纸到指定索引更新
        if (current != stickerCurrentFrames[index]) {
            // For example, folder "a/", name "s" and frame 2 give the path "a/s_002.png".
            loadStickerBitmap(folderPath + sticker.stickerName + toStickerIndex(current) + PNG)?.also {
                stickerTextures[index] = GLUtils.createTexture(it, stickerTextures[index])
            }
            // The index is recorded even when decoding fails, so a failed frame is not retried
            // until the index changes.
            stickerCurrentFrames[index] = current
        }
    }

    private fun toStickerIndex(index: Int): String {
        // Indices outside 0..999 fall back to "_000"; 7 becomes "_007" and 42 becomes "_042".
        if (index < 0 || index >= 1000) {
            return "_000"
        }
        val indexStr = index.toString()
        // 补零
        val zeros = "0".repeat(3 - indexStr.length)
        return "_$zeros$indexStr"
    }

    private fun loadStickerBitmap(path: String): Bitmap? {
        return BitmapFactory.decodeFile(path)
    }

    val stickers: ArrayList<Sticker>
        get() = data.stickers
    val stickerData: StickerData
        get() = data

    fun updateStickerTextures() {
        for (index in data.stickers.indices) {
            updateStickerTexture(index)
        }
    }

    companion object {
        const val PNG = ".png"
    }
}
