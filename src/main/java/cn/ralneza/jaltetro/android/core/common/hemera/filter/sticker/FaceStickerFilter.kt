/*
 * Places 2D sticker quads on every tracked face in a frame. checkData stores the packet's face
 * list in faceTrackData, and getStickerDrawCount and getStickerCoordinateBuffers later read from
 * that stored list, so checkData has to run first for the same frame. For each face index, the
 * sticker is scaled by the ratio of the measured eye or nose distance to the fixed reference
 * distance. It is positioned from a named landmark and turned into a quad in projection-scaled
 * normalized coordinates. The face's roll, yaw and pitch are folded into the shared mMVPMatrix,
 * which onDrawFrameBegin in the base class uploads.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.filter.sticker

import android.graphics.PointF
import android.opengl.Matrix

import cn.ralneza.jaltetro.android.core.base.face_detection.bean.FaceTrackData
import cn.ralneza.jaltetro.android.core.base.face_detection.bean.FaceTrackDataArr
import cn.ralneza.jaltetro.android.core.common.hemera.bean.DataPacket
import cn.ralneza.jaltetro.android.core.common.hemera.bean.Sticker
import cn.ralneza.jaltetro.android.core.common.hemera.util.GLUtils
import cn.ralneza.jaltetro.android.core.common.hemera.util.distanceOf
import cn.ralneza.jaltetro.android.core.common.hemera.util.glPositionNormalizedX
import cn.ralneza.jaltetro.android.core.common.hemera.util.glPositionNormalizedY
import cn.ralneza.jaltetro.android.core.common.hemera.util.recover

import java.nio.FloatBuffer

/**
 * 2D贴纸滤镜
 */
class FaceStickerFilter : StickerBaseFilter() {

    /**
     * Set only by isAvailableFace; a null packet face list returns early and leaves the previous
     * value here.
     */
    private var faceTrackData: FaceTrackDataArr? = null

    /**
     * False when config is null as well as when stickerEnable is false.
     */
    override fun checkEnable(): Boolean = config?.stickerEnable == true

    override fun checkData(packet: DataPacket): Boolean {
        // Drawing needs at least one face and a loaded sticker set; isAvailableFace also caches
        // the faces as a side effect.
        return isAvailableFace(packet.faceData) && stickerLoader != null
    }

    private fun isAvailableFace(faceTrackData: FaceTrackDataArr?): Boolean {
        faceTrackData ?: return false
        this.faceTrackData = faceTrackData
        return this.faceTrackData?.faceArray?.isNotEmpty() ?: false
    }

    /**
     * One sticker draw per face; 0 when nothing is cached.
     */
    override fun getStickerDrawCount(): Int {
        return faceTrackData?.faceArray?.size ?: 0
    }

    override fun getStickerCoordinateBuffers(
        loop: Int,
        sticker: Sticker,
        fixedEyeDis: Float,
        fixedNoseDis: Float
    ): FloatBuffer? {
        val inputW = inputSize.width.toFloat()
        val inputH = inputSize.height.toFloat()
        val faceInfo = faceTrackData?.faceArray?.get(loop) ?: return null
        val scaleRatio = getScaleRatio(faceInfo, fixedEyeDis, fixedNoseDis)
        // The negated comparison also rejects NaN, for example 0/0 in getScaleRatio, along with
        // zero and negative ratios.
        if (!(scaleRatio > 0f)) return null
        val anchorPoint = getAnchorPoint(faceInfo, sticker.anchorPoint)

        //0. 获取贴纸需要绘制向量的宽高
        val width = sticker.width * scaleRatio
        // Sticker size in input pixels: a 200x100 sticker at ratio 1.5 becomes 300x150.
        val height = sticker.height * scaleRatio

        //1.获取贴纸需要绘制向量的左上点坐标
        val alignPoint = Pair(width * sticker.posX, height * sticker.posY)
        // posX and posY are fractions of the scaled size measured back from the anchor. For
        // example, width 300 with posX 0.5 gives 150, so an anchor at x 400 yields 250.
        val leftTopPointOf2D = Pair(
            anchorPoint.x - alignPoint.first,
            anchorPoint.y - alignPoint.second
        )
        // The anchor is used only as the pivot for the rotations below.
        val anchorPointNormalizationX = anchorPoint.x.glPositionNormalizedX(inputW) * mProjectionScaleH
        val anchorPointNormalizationY = anchorPoint.y.glPositionNormalizedY(inputH) * mProjectionScaleV
        //2.把坐标转为标准化坐标--大概范围1*1
        val leftTopPointNormalization = Pair(
            leftTopPointOf2D.first.glPositionNormalizedX(inputW) * mProjectionScaleH,
            leftTopPointOf2D.second.glPositionNormalizedY(inputH) * mProjectionScaleV
        )
        //3.乘拉升系数
        val scaleX = width / inputW * mProjectionScaleH
        // Sticker size as a fraction of the input, stretched by the same projection factors as the
        // points.
        val scaleY = height / inputH * mProjectionScaleV
        // Multiplying by 2 and dividing by 2 cancel, so clipWidth equals scaleX and clipHeight
        // equals scaleY.
        val clipWidth = scaleX * 2 / 2f
        val clipHeight = scaleY * 2 / 2f
        //4.以左上点为起点，求绘制贴纸需要的坐标
        val topLeftX = leftTopPointNormalization.first - clipWidth
        val topLeftY = leftTopPointNormalization.second + clipHeight
        val topRightX = leftTopPointNormalization.first - clipWidth
        val topRightY = leftTopPointNormalization.second - clipHeight
        val bottomLeftX = leftTopPointNormalization.first + clipWidth
        val bottomLeftY = leftTopPointNormalization.second + clipHeight
        val bottomRightX = leftTopPointNormalization.first + clipWidth
        val bottomRightY = leftTopPointNormalization.second - clipHeight

        //组成贴纸渲染buffer
        val coordinateArr = floatArrayOf(
            topLeftX, topLeftY,
            topRightX, topRightY,
            bottomLeftX, bottomLeftY,
            bottomRightX, bottomRightY,
        )

        val buffer = GLUtils.convertToFloatBuffer(coordinateArr)

        //重置矩阵
        Matrix.setIdentityM(mMVPMatrix, 0)
        // mModelMatrix and mMVPMatrix are shared across faces, so they are reset here or one
        // face's transform would stack onto the next.
        Matrix.setIdentityM(mModelMatrix, 0)

        // 模型变换矩阵
        Matrix.translateM(
            mModelMatrix,
            0,
            anchorPointNormalizationX,
            anchorPointNormalizationY,
            0f
        )
        //旋转系数
        Matrix.rotateM(mModelMatrix, 0, -faceInfo.rollAngle, 0.0f, 0.0f, 1.0f)
        // Because translateM and rotateM post-multiply, vertices are moved by minus anchor,
        // rotated about X, Y, then Z, and moved back. The quad therefore turns about the anchor,
        // not about the origin.
        Matrix.rotateM(mModelMatrix, 0, faceInfo.yawAngle, 0.0f, 1.0f, 0.0f)
        Matrix.rotateM(mModelMatrix, 0, -faceInfo.pitchAngle, 1.0f, 0.0f, 0.0f)

        Matrix.translateM(
            mModelMatrix,
            0,
            -anchorPointNormalizationX,
            -anchorPointNormalizationY,
            0f
        )
        // 变换矩阵
        Matrix.multiplyMM(mMVPMatrix, 0, mProjectionMatrix, 0, mViewMatrix, 0)
        // The final matrix is Projection x View x Model.
        Matrix.multiplyMM(mMVPMatrix, 0, mMVPMatrix, 0, mModelMatrix, 0)

        // Only the vertex buffer is returned; the transform for this face stays in mMVPMatrix for
        // the draw.
        return buffer
    }

    /**
     * Maps an anchor name to a face landmark index. An unknown name or a null landmark falls back
     * to (0, 0), and the chosen point is passed through recover with the input width and height.
     */
    private fun getAnchorPoint(face: FaceTrackData, pointName: String): PointF {
        //锚点坐标转标准化
        return (when (pointName) {
            "leftEye" -> face.getPoint(102)
            "leftEyeInnerCor" -> face.getPoint(70)
            "leftEyeOuterCor" -> face.getPoint(66)
            "rightEye" -> face.getPoint(103)
            "rightEyeInnerCor" -> face.getPoint(74)
            "rightEyeOuterCor" -> face.getPoint(78)
            "mouthLeft" -> face.getPoint(82)
            "mouthBottom" -> face.getPoint(91)
            "mouthTop" -> face.getPoint(85)
            "mouthRight" -> face.getPoint(88)
            "noseTip" -> face.getPoint(54)
            "noseBottom" -> face.getPoint(60)
            "noseCenter" -> face.getPoint(52)
            "noseRight" -> face.getPoint(63)
            "noseLeft" -> face.getPoint(57)
            "noseTop" -> face.getPoint(51)
            "chinBottom" -> face.getPoint(16)
            else -> PointF(0f, 0f)
        } ?: PointF(0f, 0f)).recover(inputSize.width, inputSize.height)
    }

    /**
     * Uses the same landmarks as leftEye/rightEye and noseTop/noseBottom, measured at the input
     * size. A missing pair contributes 0 to its distance.
     */
    private fun getScaleRatio(face: FaceTrackData, eyeDis: Float, noseDis: Float): Float {
        val faceLiveW = inputSize.width
        val faceLiveH = inputSize.height
        var face_left_eye_x = face.getPoint(102, faceLiveW, faceLiveH)
        val face_lift_eye_x_y = face_left_eye_x
        var face_right_eye_x = face.getPoint(103, faceLiveW, faceLiveH)
        val face_right_eye_x_y = face_right_eye_x
        val realEyeDis = if ((face_lift_eye_x_y != null && face_right_eye_x_y != null)) {
            face_right_eye_x_y.distanceOf(face_lift_eye_x_y) ?: 0f
        } else 0f

        var face_tip_y = face.getPoint(51, faceLiveW, faceLiveH)
        var face_bottom_y = face.getPoint(60, faceLiveW, faceLiveH)
        val realNoseDis =
            if (face_tip_y != null && face_bottom_y != null) face_bottom_y.distanceOf(
                face_tip_y
            ) ?: 0f else 0f
        // The larger ratio wins. For example, eye 120 against 100 gives 1.2 and nose 50 against 50
        // gives 1.0, so the result is 1.2. A zero reference distance produces NaN or Infinity
        // here.
        return Math.max(realEyeDis / eyeDis, realNoseDis / noseDis)
    }
}
