/*
 * Enum of the three outcomes a face-distance check can take.
 */
package cn.ralneza.jaltetro.android.common.eyeprotect.eyeprotect

/**
 * 人脸距离状态：离屏幕过近 / 正常 / 没有人脸
 */
enum class FaceDistanceState {
    TOO_CLOSE,
    NORMAL,
    LOST_FACE
}
