package cn.ralneza.jaltetro.android.core.base.face_detection.bean

/**
 * 人脸关键点模式：普通（104 点）/ 精细（278 点）
 */
enum class FaceKeyPointMode {
    NORMAL,
    PRECISE
}
