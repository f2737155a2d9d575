package cn.ralneza.jaltetro.android.core.base.face_detection.bean

/**
 * 一帧中跟踪到的全部人脸
 */
data class FaceTrackDataArr(
    var faceArray: ArrayList<FaceTrackData> = ArrayList()
)
