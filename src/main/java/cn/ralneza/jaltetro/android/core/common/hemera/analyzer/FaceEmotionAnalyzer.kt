/*
 * Picks the largest tracked face in each frame, crops that region from a GL texture into a 112x112
 * bitmap and classifies its emotion on an IO thread. In analyze, getBiggestFace supplies a square
 * pixel rect, which is clamped to inputSize, read back, flipped vertically and resized before
 * classifyAsync starts. The async callback stores its result in emotionData under a lock on this
 * object. The next analyze call to enter that lock copies the result into its packet and clears
 * it. Only one classification runs at a time, and onPrepare needs a non-null context to load the
 * model.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.analyzer

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.util.Size

import cn.ralneza.jaltetro.android.ai.face_emotion.EmotionRecognizer
import cn.ralneza.jaltetro.android.core.base.face_detection.bean.FaceTrackData
import cn.ralneza.jaltetro.android.core.base.face_detection.bean.FaceTrackDataArr
import cn.ralneza.jaltetro.android.core.common.hemera.base.Analyzer
import cn.ralneza.jaltetro.android.core.common.hemera.bean.DataPacket
import cn.ralneza.jaltetro.android.core.common.hemera.bean.EmotionData
import cn.ralneza.jaltetro.android.core.common.hemera.util.GLUtils
import cn.ralneza.jaltetro.android.core.common.hemera.util.enlargeToSize
import cn.ralneza.jaltetro.android.core.common.hemera.util.verticalReverse
import cn.ralneza.jaltetro.android.core.common.hemera.util.getMeasureArea

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FaceEmotionAnalyzer : Analyzer() {

    companion object {
        private const val TAG = "FaceEmotionAnalyzer"
    }

    private var emotionData: EmotionData? = null
    private val emotionRecognizer: EmotionRecognizer by lazy { EmotionRecognizer() }
    private var workDisposable: Disposable? = null

    private val labels = arrayOf("Angry", "Disgust", "Fear", "Happy", "Sad", "Surprise", "Neutral")
    /**
     * Maps the recognizer's class index to a position in labels; for example index 4 gives
     * mnnLabels[4] = 6, which is "Neutral", and index 6 gives 5, which is "Surprise".
     */
    private val mnnLabels = arrayOf(0, 1, 2, 3, 6, 4, 5)

    override fun onPrepare(): Boolean {
        return context?.let {
            emotionRecognizer.init(it, "file:///android_asset/model/emotion_1_0_0.mnn")
            true
        } ?: false
    }

    private fun classifyAsync(bitmap: Bitmap, id: Int, callback: (EmotionData?) -> Unit) {
        // While the previous subscription is still live, this frame's bitmap is dropped rather
        // than queued; a null disposable lets the first call through.
        if (workDisposable?.isDisposed == false) return
        workDisposable = Observable.just(bitmap)
            .map {
                classify(bitmap, id)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                // Runs on an IO thread, not the GL thread, so the caller's callback has to do its
                // own locking.
                callback(it)
            }, {
                Log.d(TAG, "Face emotion recognition failed！")
                it.printStackTrace()
            })
    }

    private fun classify(bitmap: Bitmap, id: Int): EmotionData? {
        // If the recognizer returns null, classify returns null and no EmotionData is built.
        return emotionRecognizer.recognize(bitmap)?.run {
            EmotionData(
                id,
                bitmap,
                labels[mnnLabels[emotion]],
                confidence,
                duration,
                HashMap<String, Float>().apply {
                    // Per-class scores arrive keyed by recognizer index and are re-keyed by label
                    // name through the same mnnLabels mapping.
                    emotions.forEach {
                        put(labels[mnnLabels[it.key]], it.value)
                    }
                }
            )
        }
    }

    override fun checkEnable(): Boolean {
        return config?.emoRecognitionEnable == true
    }

    override fun analyze(packet: DataPacket) {
        val textureId = packet.textureId
        val (id, faceRect) = getBiggestFace(packet.faceData)
        // Clamps the square crop, which may extend past the frame after enlargement, so the pixel
        // read stays inside the texture.
        if (faceRect.left < 0) faceRect.left = 0
        if (faceRect.top < 0) faceRect.top = 0
        if (faceRect.right > inputSize.width) faceRect.right = inputSize.width
        if (faceRect.bottom > inputSize.height) faceRect.bottom = inputSize.height

        val pixelsBuffer = GLUtils.readPixelsBuffer(textureId, faceRect)
        // If no pixels come back, the frame is skipped and the packet gets no emotion data.
        pixelsBuffer?.let {
            val bitmap = Bitmap.createBitmap(
                faceRect.width(),
                faceRect.height(),
                Bitmap.Config.ARGB_8888
            )
            bitmap.copyPixelsFromBuffer(pixelsBuffer)
            // Flips the rows because GL reads pixels bottom-up; the model is fed a fixed 112x112
            // input.
            val mat = bitmap.verticalReverse().enlargeToSize(Size(112, 112))
            classifyAsync(mat, id) { synchronized(this) { emotionData = it } }
            // Publishes whatever result an earlier job left, then clears it so each result reaches
            // at most one packet.
            synchronized(this) {
                emotionData?.let {
                    packet.emotionData = it
                }
                emotionData = null
            }
        }
    }

    fun analyzeBitmap(bitmap: Bitmap): EmotionData? {
        return classify(bitmap, 0)
    }

    private fun getBiggestFace(faceArr: FaceTrackDataArr?): Pair<Int, Rect> {
        // With a null or empty face array, this returns index -1 and an empty rect.
        var index = -1
        val result = RectF()
        faceArr?.faceArray?.forEachIndexed { i, faceData ->
            val faceRect = faceData.faceRect.verticalReverse()
            if (result.getMeasureArea() < faceRect.getMeasureArea()) {
                result.set(
                    faceRect.left * inputSize.width,
                    faceRect.top * inputSize.height,
                    faceRect.right * inputSize.width,
                    faceRect.bottom * inputSize.height
                )
                index = i
            }
        }
        // A non-square box becomes a square centered on it, with side 1.25 times the longer edge;
        // for example 80x100 centered at (200,300) gives radius 62.5 and bounds 137.5..262.5 by
        // 237.5..362.5. An already square box is not enlarged.
        if (result.width() != result.height()) {
            // Square crop around the center, 1.25 times the longer side
            val radius = kotlin.math.max(result.width(), result.height()) * 1.25f / 2
            val cx = result.centerX()
            val cy = result.centerY()
            result.set(
                cx - radius,
                cy - radius,
                cx + radius,
                cy + radius
            )
        }
        // roundOut rounds the edges outward, so the integer rect covers the whole float rect.
        return index to Rect().apply { result.roundOut(this) }
    }

}
