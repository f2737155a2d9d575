/*
 * Runs each camera frame through a fixed chain of workers and exposes switches that turn the
 * stages on or off. init stores the FlowConfig, builds the chain in order (input compression
 * first, then face, segmentation, hand and emotion analysis, and the background and sticker
 * filters last) and prepares each worker with that config. process then wraps each frame in a
 * fresh DataPacket that every worker reads and writes in turn. The enable and set functions change
 * fields on the stored config, and the sticker and background setters also hand data straight to
 * their filter.
 */
package cn.ralneza.jaltetro.android.core.common.hemera

import android.graphics.Bitmap
import android.util.Size

import cn.ralneza.jaltetro.android.core.common.hemera.analyzer.FaceDetectionAnalyzer
import cn.ralneza.jaltetro.android.core.common.hemera.analyzer.FaceEmotionAnalyzer
import cn.ralneza.jaltetro.android.core.common.hemera.analyzer.FaceTrackDataAnalyzer
import cn.ralneza.jaltetro.android.core.common.hemera.analyzer.GestureClassifyAnalyzer
import cn.ralneza.jaltetro.android.core.common.hemera.analyzer.HandLandmarkAnalyzer
import cn.ralneza.jaltetro.android.core.common.hemera.analyzer.PalmDetectionAnalyzer
import cn.ralneza.jaltetro.android.core.common.hemera.analyzer.PortraitSegmentationAnalyzer
import cn.ralneza.jaltetro.android.core.common.hemera.base.Worker
import cn.ralneza.jaltetro.android.core.common.hemera.bean.DataPacket
import cn.ralneza.jaltetro.android.core.common.hemera.bean.EmotionData
import cn.ralneza.jaltetro.android.core.common.hemera.bean.FlowConfig
import cn.ralneza.jaltetro.android.core.common.hemera.bean.StickerData
import cn.ralneza.jaltetro.android.core.common.hemera.converter.InputCompressConvertor
import cn.ralneza.jaltetro.android.core.common.hemera.filter.sticker.FaceStickerFilter
import cn.ralneza.jaltetro.android.core.common.hemera.filter.virtualbg.VirtualBackgroundFilter

/**
 * 抽象图像处理引擎
 */
class Hemera {

    /**
     * Stays null until init runs, so every toggle below does nothing before then.
     */
    private var flowConfig: FlowConfig? = null

    /**
     * The list order is the run order, so analyzers that read results from earlier ones must come
     * after them.
     */
    private val workers = ArrayList<Worker>()

    /**
     * Replaced on every process call, so it only holds the most recent frame's results.
     */
    var packet: DataPacket? = null

    /**
     * Must be called before process; no worker gets prepare without a config.
     */
    fun init(config: FlowConfig) {
        this.flowConfig = config

        initWorker()
    }

    /**
     * 初始化所有worker
     */
    private fun initWorker() {
        // 添加输入转换器（渲染管线中，最前面的保证）
        workers.add(InputCompressConvertor())
        // 人脸分析
        workers.add(FaceDetectionAnalyzer())
        workers.add(FaceTrackDataAnalyzer())
        // 图像分割
        workers.add(PortraitSegmentationAnalyzer())
        // 手势分析
        workers.add(PalmDetectionAnalyzer())
        workers.add(GestureClassifyAnalyzer())
        workers.add(HandLandmarkAnalyzer())
        // 情绪识别
        workers.add(FaceEmotionAnalyzer())
        // 虚拟背景
        workers.add(VirtualBackgroundFilter())
        // 贴纸
        workers.add(FaceStickerFilter())

        // 初始化worker
        flowConfig?.let {
            // Each worker is prepared with the same config object.
            for (worker in workers) {
                worker.prepare(it)
            }
        }
    }

    /**
     * 处理一帧图像
     *
     * @param textureId 画面纹理ID
     * @param width 画面宽度
     * @param height 画面高度
     * @return [DataPacket.textureId]
     */
    fun process(textureId: Int, width: Int, height: Int): Int {
        // A new packet for each frame means results from the previous frame never carry over.
        packet = DataPacket().setTextureId(textureId).setInputSize(Size(width, height))

        packet?.let {
            for (worker in workers) {
                worker.process(it)
            }

            // Workers may swap the texture, so the caller gets whatever texture id the last worker
            // left on the packet.
            return it.textureId
        }

        return -1
    }


    fun processEmotionWithBitmap(bitmap: Bitmap): EmotionData? {
        // Runs emotion analysis on a still bitmap outside the frame chain and returns null if no
        // FaceEmotionAnalyzer is in the list.
        findWorker(FaceEmotionAnalyzer::class.java)?.let {
           return it.analyzeBitmap(bitmap)
        }

        return null
    }


    /**
     * 释放所有worker
     */
    fun release() {
        // Releases workers in the same order they were added.
        for (worker in workers) {
            worker.release()
        }
    }

    ///////////////////// 开关配置函数 ////////////////////////

    /**
     * 开启/关闭 人脸检测
     */
    fun enableFaceDetection(enable: Boolean) {
        flowConfig?.faceDetectionEnable = enable
    }

    /**
     * 开启/关闭 情绪识别
     */
    fun enableFaceEmotion(enable: Boolean) {
        flowConfig?.emoRecognitionEnable = enable
    }

    /**
     * 开启/关闭 人脸贴纸
     */
    fun setFaceSticker(sticker: StickerData?) {
        // A null sticker turns stickers off, and any non-null sticker turns them on.
        flowConfig?.stickerEnable = sticker != null
        findWorker(FaceStickerFilter::class.java)?.setStickerData(sticker)
    }

    /**
     * 开启/关闭 虚拟背景（图片依赖）
     */
    fun setBackgroundPic(filePath: String?) {
        // A null or empty path turns the virtual background off, and any other path turns it on.
        flowConfig?.virtualBgEnable = !filePath.isNullOrEmpty()
        findWorker(VirtualBackgroundFilter::class.java)?.setBackgroundPic(filePath)
    }

    /**
     * 开启/关闭 手掌检测
     */
    fun enablePalmDetection(enable: Boolean) {
        flowConfig?.palmDetectionEnable = enable
    }

    /**
     * 开启/关闭 手势识别
     */
    fun enableGestureClassify(enable: Boolean) {
        flowConfig?.gestureClassifyEnable = enable
    }

    /**
     * 开启/关闭 手部关键点
     */
    fun enableHandLandmark(enable: Boolean) {
        flowConfig?.handLandmarkEnable = enable
    }

    /**
     * Returns the first worker whose runtime class equals clazz exactly, so a subclass would not
     * match. It returns null if none matches.
     */
    private fun <T> findWorker(clazz: Class<T>): T? {
        var worker: T? = null
        for (it in workers) {
            if (it::class.java == clazz) {
                worker = it as T
                break
            }
        }
        return worker
    }
}
