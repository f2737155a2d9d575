/*
 * Wraps a Hemera face-analysis instance that runs on a camera texture and returns a face rectangle
 * together with its raw result. init must run before process, setSticker, emotion or faceSize can
 * do any work, because each of them goes through the nullable hemera. process also returns nothing
 * until setEnable(true) is called. After each run, process reads the first face from the
 * instance's packet and smooths it with smoothRect, which uses rectHistory and lastRectF across
 * calls.
 */
package com.braronix.camera.manager

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF

import cn.ralneza.jaltetro.android.core.common.hemera.Hemera
import cn.ralneza.jaltetro.android.core.common.hemera.bean.EmotionData
import cn.ralneza.jaltetro.android.core.common.hemera.bean.FlowConfig

import com.braronix.camera.bean.JoJoProcessBean
import com.braronix.camera.util.JoJoStickerUtil

import java.util.LinkedList

class JoJoHemeraManager {
    private var width = 0
    private var height = 0
    /**
     * Set by init. Every method that uses it skips its work while it is null.
     */
    private var hemera: Hemera? = null
    private var enableHemera = false
    fun setEnable(enable: Boolean) {
        enableHemera = enable
    }

    private val rectHistory = LinkedList<RectF>()
    private var MAX_WINDOW_SIZE = 0
    private var lastRectF: RectF? = null

    fun init(config: FlowConfig) {
        val newHemera = Hemera()
        hemera = newHemera
        newHemera.init(config)
    }

    fun setViewSize(w: Int, h: Int) {
        width = w
        height = h
    }

    /**
     * Returns null when processing is disabled, when init has not run, or when the packet has no
     * face data or zero faces. With onlyFace true, it returns the rect stored by an earlier call
     * with onlyFace false, or null if there was none, and does not read the new face. Otherwise it
     * smooths faceArray[0] and stores the result.
     */
    fun process(textureId: Int, width: Int, height: Int, onlyFace: Boolean = true): JoJoProcessBean? {
        if (enableHemera) {
            hemera?.let { current ->
                val result = current.process(textureId, width, height)
                current.packet?.faceData?.let {
                    val count = it.faceArray.size
                    if (count > 0) {
                        if (onlyFace) {
                            return JoJoProcessBean(lastRectF, result)
                        } else {
                            val currentRect = it.faceArray[0].faceRect
                            val glRect = smoothRect(currentRect)
                            lastRectF = glRect
                            return JoJoProcessBean(glRect, result)
                        }
                    }
                }
            }
        }
        return null
    }

    //数据平滑处理
    private fun smoothRect(currentRect: RectF): RectF {
        if (rectHistory.size >= MAX_WINDOW_SIZE) {
            rectHistory.pollFirst() // 移除最旧的数据
        }
        rectHistory.add(currentRect)

        // 计算平均值
        var totalLeft = 0f
        var totalTop = 0f
        var totalRight = 0f
        var totalBottom = 0f
        for (rect in rectHistory) {
            totalLeft += rect.left
            totalTop += rect.top
            totalRight += rect.right
            totalBottom += rect.bottom
        }
        val count = rectHistory.size
        return RectF(
            totalLeft / count,
            totalTop / count,
            totalRight / count,
            totalBottom / count
        )
    }

    val emotion: EmotionData?
        get() = hemera?.packet?.emotionData
    val faceSize: Int
        get() = hemera?.packet?.faceData?.faceArray?.size ?: 0

    fun release() {
        hemera?.release()
    }

    /**
     * Expects tightly packed RGBA bytes, four per pixel, row by row. rgbaData needs at least
     * width*height*4 bytes or indexing throws. Color.argb reorders the bytes for the ARGB_8888
     * bitmap.
     */
    fun saveRgbaToBitmap(width: Int, height: Int, rgbaData: ByteArray) {
        // 创建一个Bitmap对象
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        var index = 0
        for (y in 0 until height) {
            for (x in 0 until width) {
                val r = rgbaData[index++].toInt() and 0xFF
                val g = rgbaData[index++].toInt() and 0xFF
                val b = rgbaData[index++].toInt() and 0xFF
                val a = rgbaData[index++].toInt() and 0xFF
                bitmap.setPixel(x, y, Color.argb(a, r, g, b))
            }
        }
        bitmap.recycle()
    }

    fun setSticker(path: String) {
        hemera?.setFaceSticker(JoJoStickerUtil.getStickerData(path))
    }
}
