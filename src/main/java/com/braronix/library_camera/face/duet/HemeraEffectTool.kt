/*
 * Implements the effect interface on top of one Hemera instance: init sets it up, both process
 * methods pass the texture and its size to Hemera.process and return its result, and release frees
 * it. Stickers and the background picture are checked on disk before they reach Hemera, and null
 * is sent in their place otherwise. pushFaceData reads whatever packet Hemera currently holds and
 * reports face rectangles, pupil distances and an emotion index to the registered IBefFace.
 */
package com.braronix.library_camera.face.duet

import android.content.Context
import android.graphics.RectF
import cn.ralneza.jaltetro.android.core.base.face_detection.bean.FaceTrackData
import cn.ralneza.jaltetro.android.core.common.hemera.Hemera
import cn.ralneza.jaltetro.android.core.common.hemera.bean.FlowConfig
import cn.ralneza.jaltetro.android.core.common.hemera.bean.StickerData
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.labcv.effectsdk.BytedEffectConstants
import com.braronix.library_camera.face.IBefFace
import com.braronix.library_camera.face.bytedance.v4.algorithm.task.FaceAlgorithmTask
import com.braronix.library_camera.face.bytedance.v4.base.util.TaskKey
import java.io.File
import kotlin.math.abs

/**
 * Order matters: the index of a tag in this array is the emotion ID passed to onBefEmotion. A tag
 * not listed gives -1.
 */
// The tags as FaceEmotionAnalyzer writes them into EmotionData.emotionTag, in the model's order.
private val labels = arrayOf("Angry", "Disgust", "Fear", "Happy", "Neutral", "Sad", "Surprise")

class HemeraEffectTool : EffectToolInterface {
    private val mHemera = Hemera()
    private var textureWidth: Int? = null
    private var textureHeight: Int? = null
    private var befFace: IBefFace? = null
    // This stays null until setFrontFaceDetectDegree is called, and while it is null isFrontFace
    // returns false.
    private var frontFaceDetectDegree: Int? = null
    // This gates pushFaceData. It starts true, and only addAlgorithmTask with FACE_106 changes it.
    private var openFaceBef = true
    override fun init(context: Context) {
        mHemera.init(FlowConfig(context, false, true))
    }

    override fun processImageTexture(
        textureID: Int,
        textureWidth: Int,
        textureHeight: Int
    ): Int {
        // Only the latest size is stored, and the texture goes to Hemera unchanged.
        this.textureWidth = textureWidth
        this.textureHeight = textureHeight
        return mHemera.process(textureID, textureWidth, textureHeight)
    }

    // This behaves the same as processImageTexture. Orientation, camera facing and timestamp are
    // not passed to Hemera.
    override fun processOesTexture(
        textureID: Int,
        textureWidth: Int,
        textureHeight: Int,
        cameraOrientation: Int,
        sensorOrientation: BytedEffectConstants.Rotation,
        frontCamera: Boolean,
        timestamp: Long?
    ): Int {
        this.textureWidth = textureWidth
        this.textureHeight = textureHeight
        return mHemera.process(textureID, textureWidth, textureHeight)
    }

    override fun setEffectOn(enable: Boolean) {

    }

    override fun setCameraPosition(isFront: Boolean) {

    }

    override fun setImageSize(width: Int, height: Int) {

    }

    // Expects a folder holding config.json, so path /x/s reads /x/s/config.json and sets
    // folderPath to the absolute /x/s. A parse exception is logged, and a config with a null or
    // empty stickers list is dropped; in both cases setFaceSticker is not called.
    override fun setSticker(path: String) {
        val configJsonPath = "$path/config.json"
        val fromJson: StickerData?
        try {
            fromJson = GsonUtils.fromJson(
                FileIOUtils.readFile2String(configJsonPath),
                StickerData::class.java
            )
        } catch (e: Exception) {
            LogUtils.d(e.message)
            return
        }
        if (fromJson?.stickers == null) return
        if (fromJson!!.stickers.isNullOrEmpty() == true) return
        fromJson.folderPath = File(configJsonPath).parentFile?.absolutePath ?: return
        mHemera.setFaceSticker(fromJson)

    }

    override fun removeSticker() {
        mHemera.setFaceSticker(null)
    }

    override fun adjustTextureBuffer(
        orientation: Int,
        flipHorizontal: Boolean,
        flipVertical: Boolean
    ) {

    }

    override fun onCameraChanged() {

    }

    override fun onSurfaceChanged(width: Int, height: Int) {

    }

    // Only a path to an existing file longer than zero bytes reaches Hemera. A null path, a
    // missing file or an empty file sends null instead.
    override fun setVirtualBackgroundPic(path: String?) {
        if (path==null) {
            mHemera.setBackgroundPic(null)
        } else {
            if (FileUtils.isFileExists(path) && FileUtils.getLength(path)>0) {
                mHemera.setBackgroundPic(path)
            } else {
                mHemera.setBackgroundPic(null)
            }
        }
    }

    // Only FACE_106 is acted on: its flag turns pushFaceData reporting on or off, and other task
    // keys are ignored.
    override fun addAlgorithmTask(config: TaskKey, flag: Boolean) {
        if (config== FaceAlgorithmTask.FACE_106) {
            openFaceBef = flag
        }
    }

    override fun release() {
        mHemera.release()
    }

    override fun setFrontFaceDetectDegree(frontFaceDetectDegree: Int) {
        this.frontFaceDetectDegree = frontFaceDetectDegree
    }

    override fun addResultCallback(befFace: IBefFace) {
        this.befFace = befFace
    }

    // Every callback goes through befFace?, so nothing is reported when no callback is set or when
    // the FACE_106 task is off.
    fun pushFaceData() {
        if (!openFaceBef) return
        val packet = mHemera.packet
        val faceData = packet?.faceData
        // A missing packet or missing face data reports failure and a null distance, but no
        // emotion.
        if (faceData == null) {
            befFace?.onBefFaceFailed("no face")
            befFace?.onBefEayDistance(null)
            return
        }
        val landmarks = faceData.faceArray
        // An empty face list also reports the default emotion (-1, 1f, false, true).
        if (landmarks.isNullOrEmpty()) {
            befFace?.onBefFaceFailed("no face")
            befFace?.onBefEmotion(-1, 1f, false, true)
            befFace?.onBefEayDistance(null)
            return
        }
        // A face without key points reports failure and is skipped. Every other face reports its
        // rect in the order left, right, top, bottom.
        landmarks.forEach {
            val keyPoints = it.keyPoints
            if (keyPoints.isNullOrEmpty()) {
                befFace?.onBefFaceFailed("no key point")
                return@forEach
            }
            val faceRect = it.faceRect
            befFace?.onBefFaceRect(faceRect.left, faceRect.right, faceRect.top, faceRect.bottom)
        }
        mHemera.packet?.faceExtraInfo?.pupilDistances?.let {
            befFace?.onBefEayDistance(it)
        }
        // The emotion ID is the tag's index in labels, so an unknown tag gives -1. The front-face
        // flag comes from the largest face, which exists because the list was checked non-empty
        // above.
        val emotionData = mHemera.packet?.emotionData
        if (emotionData != null) {
            LogUtils.e("emotionTag" + emotionData.emotionTag + "confidence" + emotionData.confidence)
            val biggestFace = getBiggestFace(faceData.faceArray)
            befFace?.onBefEmotion(
                labels.indexOf(emotionData.emotionTag),
                emotionData.confidence,
                true,
                isFrontFace(biggestFace.yawAngle, biggestFace.pitchAngle)
            )
            return
        }
        befFace?.onBefEmotion(-1, 1f, false, true)
    }

    // Both absolute angles must be within the configured degree, inclusive. With a degree of 15,
    // yaw -10 and pitch 20 give false because 20 > 15.
    private fun isFrontFace(yawAngle: Float, pitchAngle: Float): Boolean {
        return frontFaceDetectDegree?.let {
            abs(yawAngle).let { yaw ->
                yaw <= it && abs(pitchAngle) <= it
            }
        } ?: false
    }

    // Orientation 0 or 180 swaps the pair, so (1280, 720) becomes (720, 1280). Any other value,
    // such as 90, keeps (1280, 720).
    fun widthHeightConvert(orientation: Int, widthHeight: Pair<Int, Int>): Pair<Int, Int> {
        return if (orientation == 0 || orientation == 180) {
            Pair(widthHeight.second, widthHeight.first)
        } else {
            Pair(widthHeight.first, widthHeight.second)
        }
    }

    // Returns the face with the largest rect area. The comparison is strict, so on a tie the
    // earlier face wins: rects of 10x10 and 20x5 both give 100, and index 0 is returned. An empty
    // list throws at faceArr[0].
    private fun getBiggestFace(faceArr: ArrayList<FaceTrackData>): FaceTrackData {
        if (faceArr.size == 1) return faceArr[0]
        var rectF: RectF = faceArr[0].faceRect
        var index = 0
        for (i in faceArr.indices) {
            val faceRect = faceArr[i].faceRect
            if (rectF.width() * rectF.height() < faceRect.width() * faceRect.height()) {
                rectF = faceRect
                index = i
            }
        }
        return faceArr[index]
    }
}
