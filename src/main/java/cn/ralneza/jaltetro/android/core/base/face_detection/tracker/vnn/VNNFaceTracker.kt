/*
 * Face tracker backed by the native VNN library. init copies the face model out of assets into
 * internal storage when it is missing, then creates a native handle; a nonzero vnnId marks the
 * tracker as ready, and release destroys the handle. Each track call wraps a camera frame in a
 * VNNImage, sets the landmark count for the current key-point mode, runs CPU detection into the
 * reused faceData buffer and turns the results into FaceTrackData with key points, rect, score and
 * roll, yaw and pitch estimates. The orientation-aware overload also passes an orientation code
 * and rotates the results to match the screen.
 */
package cn.ralneza.jaltetro.android.core.base.face_detection.tracker.vnn

import android.content.Context
import android.graphics.PointF
import cn.ralneza.jaltetro.android.core.base.face_detection.bean.FaceKeyPointMode
import cn.ralneza.jaltetro.android.core.base.face_detection.bean.FaceTrackData
import cn.ralneza.jaltetro.android.core.base.face_detection.bean.FaceTrackDataArr
import cn.ralneza.jaltetro.android.core.base.face_detection.tracker.FaceTracker
import cn.ralneza.jaltetro.android.core.base.face_detection.util.FileUtils
import cn.ralneza.jaltetro.android.core.base.vnnlib.VNN
import java.io.FileNotFoundException
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.pow
import kotlin.math.sqrt

class VNNFaceTracker : FaceTracker {

    //id
    private var vnnId = 0

    //face data
    private var faceData: VNN.VNNFaceFrameDataArr = VNN.VNNFaceFrameDataArr()

    /**
     * 人脸关键点模式
     */
    private var faceKeyPointMode: FaceKeyPointMode = FaceKeyPointMode.NORMAL

    override fun setFaceKeyPointMode(mode: FaceKeyPointMode) {
        faceKeyPointMode = mode
    }

    /**
     * Passed to VNN.setFacePoints before every detection, so a mode change takes effect on the
     * next frame.
     */
    private val keyPointNum: Int
        get() {
            return when (faceKeyPointMode) {
                FaceKeyPointMode.NORMAL -> 104
                FaceKeyPointMode.PRECISE -> 278
            }
        }

    /**
     * 检测模型是否存在，不存在则继续从assets里读取并自应用存储器中
     */
    private fun checkModel(context: Context): Array<String>? {
        // The presence of this one model file decides whether the model is copied from assets.
        val modelDir = context.filesDir?.absolutePath + "/vnn_models/vnn_face278_data"
        val modelPath = "$modelDir/face_mobile[1.0.0].vnnmodel"
        // The directory is emptied first, so only the freshly copied model remains in it.
        if (!FileUtils.isFileExists(modelPath)) { //不存在，从assets中读取到存储器
            try {
                //先删除所有文件
                FileUtils.deleteAllInDir(modelDir)

                // A missing asset throws FileNotFoundException, which makes the result null, so
                // init creates no handle.
                FileUtils.writeFileFromIS(
                    modelPath,
                    context.assets.open("vnn_models/vnn_face278_data/face_mobile[1.0.0].vnnmodel")
                )
            } catch (e: FileNotFoundException) {
                return null
            }
        }

        // Checked again after the copy, so a write that leaves no file also gives null.
        return if (FileUtils.isFileExists(modelPath)) {
            arrayOf(modelPath)
        } else null
    }

    private fun createFace(modelPath: Array<String>) {
        vnnId = VNN.createFace(modelPath)
    }

    override fun init(context: Context) {
        // A second init is ignored while a handle exists.
        if (isInitialed) return

        val modelPath = checkModel(context)
        // Without a model, vnnId stays 0, and every track call then returns null.
        modelPath?.let { createFace(it) }
    }

    override fun track(
        cameraData: ByteArray,
        width: Int,
        height: Int,
        pixFormat: Int
    ): FaceTrackDataArr? {
        if (!isInitialed) return null

        val image = VNN.VNNImage()
        image.width = width
        image.height = height
        image.data = cameraData
        // Unlike the orientation-aware overload, this one passes a fixed orientation code and does
        // not rotate the results.
        image.oriFmt = 0L
        image.pixFmt = pixFormat
        image.modeFmt = 0

        // faceData is reused across calls, so its face count is cleared before each detection.
        faceData.facesNum = 0

        //设置关键点模式
        VNN.setFacePoints(vnnId, keyPointNum)

        //track
        VNN.applyFaceCpu(vnnId, image, faceData)

        return parseToFaceTrackData(width, height)
    }

    override fun track(
        cameraData: ByteArray,
        width: Int,
        height: Int,
        pixFormat: Int,
        mirrorFlag: Boolean,
        cameraOrientation: Int,
        screenOrientation: Int
    ): FaceTrackDataArr? {
        if (!isInitialed) return null

        // Rotation applied to the results after detection: screen 90 gives 270, screen 270 gives
        // 90.
        val rotate = getRotate(screenOrientation)

        val image = generateInputImage(
            cameraData,
            width,
            height,
            pixFormat,
            mirrorFlag,
            cameraOrientation,
            screenOrientation
        )

        faceData.facesNum = 0

        //设置关键点模式
        VNN.setFacePoints(vnnId, keyPointNum)

        //track
        VNN.applyFaceCpu(vnnId, image, faceData)

        //before sticker, rotate points
        //注意：此处只有mode==VNN_IMAGE_BUFFER才使用
        if (image.modeFmt == 0) {
            // Rotates the detected results by the amount from getRotate; for example,
            // screenOrientation 90 rotates them by 270.
            VNN.processFaceResultRotate(faceData, rotate)
        }

        // The angle estimates use the frame's width and height as given, not rotated ones.
        return parseToFaceTrackData(width, height)
    }

    override fun release() {
        if (isInitialed) {
            VNN.destroyFace(vnnId)
            // Resetting to 0 marks the tracker as not ready, so track returns null and init may
            // create a new handle.
            vnnId = 0
        }
    }

    private val isInitialed: Boolean get() = vnnId != 0

    private fun parseToFaceTrackData(width: Int, height: Int): FaceTrackDataArr? {
        // A null or empty face array both give null, never an empty FaceTrackDataArr.
        if (faceData.facesArr?.isEmpty() != false) return null

        return FaceTrackDataArr().apply {
            faceData.facesArr?.forEach {
                // Landmarks arrive as a flat list of x,y pairs, so point i reads indices 2i and
                // 2i+1; point 3, for example, reads indices 6 and 7. A missing array gives (0,0).
                val faceTrackData = FaceTrackData().apply {
                    //初始化关键点
                    repeat(it.faceLandmarksNum) { i ->
                        keyPoints.add(
                            PointF(
                                it.faceLandmarks?.get(2 * i) ?: 0f,
                                it.faceLandmarks?.get(2 * i + 1) ?: 0f
                            )
                        )
                    }
                    //初始化人脸框
                    if (it.faceRect != null && it.faceRect?.size == 4) {
                        // The rect is copied only when it holds exactly four values, which are
                        // passed to set in array order.
                        this.faceRect.set(
                            it.faceRect?.get(0) ?: 0f,
                            it.faceRect?.get(1) ?: 0f,
                            it.faceRect?.get(2) ?: 0f,
                            it.faceRect?.get(3) ?: 0f
                        )
                    }
                    //初始化置信度
                    val score = 100f - (it.faceLandmarkScores?.sum() ?: 0f)
                    // The score is 100 minus the sum of the landmark scores: scores summing to 3.5
                    // give 96.5. A result of exactly 0 leaves faceScore at its default.
                    if (score != 0f) {
                        faceScore = score
                    }
                    //初始化欧拉角
                    rollAngle = calculateRollAngle(this, width, height)
                    yawAngle = calculateYawAngle(this, width, height)
                    pitchAngle = calculatePitchAngle(this, width, height)
                }
                faceArray.add(faceTrackData)
            }
        }
    }

    private fun generateInputImage(
        cameraData: ByteArray,
        width: Int,
        height: Int,
        pixFormat: Int,
        mirrorFlag: Boolean,
        cameraOrientation: Int,
        screenOrientation: Int
    ): VNN.VNNImage {
        val imageOrientationFmt =
            getImageOrientationFmt(mirrorFlag, cameraOrientation, screenOrientation)
        return VNN.VNNImage().apply {
            this.width = width
            this.height = height
            this.data = cameraData
            this.oriFmt = imageOrientationFmt
            this.pixFmt = pixFormat
            this.modeFmt = 0
        }
    }

    //已知鼻翼左右点及间距在图片中绘制的间距，求算欧拉角的近似值
    private fun calculateRollAngle(face: FaceTrackData, width: Int, height: Int): Float {
        // Roll is asin(dy/d) in degrees for the line from point 102 to point 103. With points
        // (0,0) and (10,10), d is about 14.14, dy/d is about 0.707 and the roll is 45; points at
        // the same spot give 0.
        return face.getPoint(102, width, height)?.let { leftPoint ->
            face.getPoint(103, width, height)?.let { rightPoint ->
                val d = distanceOf(leftPoint, rightPoint)
                if (d > 0) asin((rightPoint.y - leftPoint.y) / d) / PI.toFloat() * 180 else 0f
            }
        } ?: 0f
    }

    private fun calculateYawAngle(face: FaceTrackData, width: Int, height: Int): Float {
        val lNoseEdge = face.getPoint(0, width, height) ?: return 0f
        val rNoseEdge = face.getPoint(32, width, height) ?: return 0f
        val nosePoint = face.getPoint(51, width, height) ?: return 0f

        //离镜头更远的眼睛外侧投影点与鼻子间的投影距离
        val dNoseEdge = sqrt((lNoseEdge.x - rNoseEdge.x).pow(2) + (lNoseEdge.y - rNoseEdge.y).pow(2))

        // The ratio is the distance from point 0 to point 51 divided by the distance from point 0
        // to point 32.
        val ratio = sqrt(
            (lNoseEdge.x - nosePoint.x).pow(2) + (lNoseEdge.y - nosePoint.y).pow(2)
        ) / dNoseEdge

        //Math.sin(Math.PI/6.0) = 0.5 约等于30度,所以设该点为界
        val degree = (ratio - 0.5f).pow(2) * 1.2f * 180
        // The angle grows with the square of the ratio's offset from 0.5 and takes the offset's
        // sign: ratio 0.6 gives 0.01*1.2*180 = 2.16, and ratio 0.4 gives -2.16.
        return if (ratio < 0.5f) -degree else degree
    }
    //已知:左眉毛中心，左眉毛中心下垂点，点矩击点
    private fun calculatePitchAngle(face: FaceTrackData, width: Int, height: Int): Float {
        val lBrowCenter = face.getPoint(53, width, height) ?: return 0f
        val bottomL = face.getPoint(60, width, height) ?: return 0f
        val lBrowBottomCenter = face.getPoint(54, width, height) ?: return 0f
        val d = sqrt((lBrowCenter.x - bottomL.x).pow(2) +(lBrowCenter.y - bottomL.y).pow(2))
        //下点离距中点离镜头更远的眼睛外侧投影点与鼻子间的投影距离
        val ld = sqrt((lBrowCenter.x - lBrowBottomCenter.x).pow(2) + (lBrowCenter.y - lBrowBottomCenter.y).pow(2))
        // d is the distance from point 53 to point 60 and ld the distance from 53 to 54; ld/d of
        // 0.4 gives 15, and 0.5 gives 0.
        return (0.5f - ld/d) * 150
    }


    //两点间的距离
    private fun distanceOf(pointF: PointF, other: PointF): Float {
        return sqrt((pointF.x - other.x).pow(2) + (pointF.y - other.y).pow(2))
    }

    private fun getImageOrientationFmt(
        mirrorFlag: Boolean,
        cameraOrientation: Int,
        screenOrientation: Int
    ): Long {
        // Picks the native orientation code from the mirror flag, camera orientation and screen
        // orientation. Any pair not listed, including every camera orientation other than 90 or
        // 270, falls back to 2; mirrored with camera 270 and screen 90, for example, gives 8.
        return if (mirrorFlag) {
            when (cameraOrientation) {
                90 -> {
                    when (screenOrientation) {
                        0 -> 9
                        90 -> 12
                        180 -> 8
                        270 -> 10
                        else -> 2
                    }
                }
                270 -> {
                    when (screenOrientation) {
                        0 -> 10
                        90 -> 8
                        180 -> 9
                        270 -> 12
                        else -> 2
                    }
                }
                else -> 2
            }
        } else {
            when (cameraOrientation) {
                90 -> {
                    when (screenOrientation) {
                        0 -> 2
                        90 -> 4
                        180 -> 1
                        270 -> 0
                        else -> 2
                    }
                }
                270 -> {
                    when (screenOrientation) {
                        0 -> 1
                        90 -> 0
                        180 -> 2
                        270 -> 4
                        else -> 2
                    }
                }
                else -> 2
            }
        }.toLong()
    }

    private fun getRotate(screenOrientation: Int): Int {
        // Screen 90 and 270 swap, 180 stays 180, and any other value gives 0; for example, 270
        // gives 90.
        return when (screenOrientation) {
            90 -> 270
            270 -> 90
            180 -> 180
            else -> 0
        }
    }
}
