/*
 * Holds one tracked face: its key points, score, box and roll, yaw and pitch angles, plus named
 * indices into the key point list. The getPoint methods read a point by index and return null
 * instead of throwing when the list is too short.
 */
package cn.ralneza.jaltetro.android.core.base.face_detection.bean

import android.graphics.PointF
import android.graphics.RectF

data class FaceTrackData(
    var keyPoints: ArrayList<PointF> = ArrayList(),        // 人脸关键点集合
    var faceScore: Float = 0.0f,        // 人脸分数
    var faceRect: RectF = RectF(),    // 人脸框
    var rollAngle: Float = 0.0f,        // 人脸滚转角度，单位：度
    var yawAngle: Float = 0.0f,         // 人脸偏航角度，单位：度
    var pitchAngle: Float = 0.0f,       // 人脸俯仰角度，单位：度
) {


    /**
     * Every index except the chin adds 36 to a base number, so a list needs at least 104 entries
     * (67 + 36 = 103) for all constants to resolve.
     */
    companion object {
        const val INDEX_LEFT_EYE_CENTER = 66 + 36  // 左眼中心关键点
        const val INDEX_RIGHT_EYE_CENTER = 67 + 36  // 右眼中心关键点

        const val INDEX_LEFT_EYE_OUTER_CORNER = 30 + 36  // 左眼外角关键点
        const val INDEX_LEFT_EYE_INNER_CORNER = 34 + 36  // 左眼内角关键点

        const val INDEX_RIGHT_EYE_OUTER_CORNER = 42 + 36  // 右眼外角关键点
        const val INDEX_RIGHT_EYE_INNER_CORNER = 38 + 36  // 右眼内角关键点

        const val INDEX_NOSE_TOP = 15 + 36  // 鼻头上关键点
        const val INDEX_NOSE_BOTTOM = 24 + 36  // 鼻头下关键点
        const val INDEX_NOSE_WING_LEFT = 21 + 36  // 鼻翼左关键点
        const val INDEX_NOSE_WING_RIGHT = 27 + 36  // 鼻翼右关键点
        const val INDEX_NOSE_CENTER = 16 + 36  // 鼻中心
        const val INDEX_NOSE_TIP = 18 + 36    // 鼻头关键点

        const val INDEX_MOUTH_TOP = 49 + 36  // 上嘴唇关键点
        const val INDEX_MOUTH_BOTTOM = 55 + 36  // 下嘴唇关键点
        const val INDEX_MOUTH_LEFT = 46 + 36  // 左嘴角关键点
        const val INDEX_MOUTH_RIGHT = 52 + 36  // 右嘴角关键点

        const val INDEX_CHIN_BOTTOM = 16  // 下巴关键点
    }


    fun getPoint(index: Int): PointF? {
        return if (keyPoints.isEmpty() || keyPoints.size <= index) {
            null
        } else {
            // Builds a new PointF, so callers can change the result without touching keyPoints.
            PointF(keyPoints[index].x, keyPoints[index].y)
        }
    }

    fun getPoint(index: Int, width: Int, height: Int): PointF? {
        return if (keyPoints.isEmpty() || keyPoints.size <= index) {
            null
        } else {
            // Scales x by width and y by height: (0.5, 0.25) with 640 by 480 gives (320, 120).
            PointF(keyPoints[index].x * width, keyPoints[index].y * height)
        }
    }

}
