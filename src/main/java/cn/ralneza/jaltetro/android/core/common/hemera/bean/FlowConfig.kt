/*
 * Holds per-stage switches, with checks that turn on a shared detector whenever a feature that
 * needs it is on.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.bean

import android.content.Context

class FlowConfig(
    var context: Context,
    var faceDetectionEnable: Boolean = false,
    var emoRecognitionEnable: Boolean = false,
    var stickerEnable: Boolean = false,
    var virtualBgEnable: Boolean = false,
    var palmDetectionEnable: Boolean = false,
    var gestureClassifyEnable: Boolean = false,
    var handLandmarkEnable: Boolean = false
) {

    /**
     * The property is the raw flag, while this function ORs in the features that depend on it,
     * e.g. only stickerEnable true still returns true.
     */
    fun faceDetectionEnable(): Boolean {
        return faceDetectionEnable || emoRecognitionEnable || stickerEnable
    }

    fun portraitSegmentEnable(): Boolean {
        return virtualBgEnable
    }

    fun palmDetectionEnable(): Boolean {
        return palmDetectionEnable || gestureClassifyEnable || handLandmarkEnable
    }
}
