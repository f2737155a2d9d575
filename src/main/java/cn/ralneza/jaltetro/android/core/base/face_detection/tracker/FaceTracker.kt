/*
 * Declares a face tracker that is set up with a Context, takes raw frame bytes with size and pixel
 * format, returns detected faces or null, and can be released.
 */
package cn.ralneza.jaltetro.android.core.base.face_detection.tracker

import android.content.Context
import cn.ralneza.jaltetro.android.core.base.face_detection.bean.FaceKeyPointMode
import cn.ralneza.jaltetro.android.core.base.face_detection.bean.FaceTrackDataArr

interface FaceTracker {

    fun init(context: Context)
    /**
     * The longer overload also takes a mirror flag and camera and screen orientations.
     */
    fun track(cameraData: ByteArray, width: Int, height: Int, pixFormat: Int): FaceTrackDataArr?
    fun track(
        cameraData: ByteArray,
        width: Int,
        height: Int,
        pixFormat: Int,
        mirrorFlag: Boolean,
        cameraOrientation: Int,
        screenOrientation: Int
    ): FaceTrackDataArr?

    fun setFaceKeyPointMode(mode: FaceKeyPointMode)
    fun release()

}
