/*
 * Wraps a lazily created VNNFaceTracker behind the FaceTracker interface and forwards each call to
 * it. The key-point mode is stored locally, so a mode set before init still reaches the tracker.
 * Tracking returns null before init and after release.
 */
package cn.ralneza.jaltetro.android.core.base.face_detection

import android.content.Context
import cn.ralneza.jaltetro.android.core.base.face_detection.bean.FaceKeyPointMode
import cn.ralneza.jaltetro.android.core.base.face_detection.bean.FaceTrackDataArr
import cn.ralneza.jaltetro.android.core.base.face_detection.tracker.FaceTracker
import cn.ralneza.jaltetro.android.core.base.face_detection.tracker.vnn.VNNFaceTracker

class FaceDetection : FaceTracker {

    companion object {
        const val PIX_FMT_RGBA8888 = 6
        const val PIX_FMT_YUV420P_888_SKIP1 = 4
    }

    private var tracker: FaceTracker? = null
    /**
     * Kept here so the choice survives release and a later init.
     */
    private var faceKeyPointMode: FaceKeyPointMode = FaceKeyPointMode.NORMAL

    override fun setFaceKeyPointMode(mode: FaceKeyPointMode) {
        this.faceKeyPointMode = mode
        tracker?.setFaceKeyPointMode(mode)
    }

    override fun init(context: Context) {
        // A repeated init reuses the existing tracker.
        if (tracker == null) tracker = VNNFaceTracker()
        tracker?.init(context)
        // Reapplies the stored mode, since a mode set before init had no tracker to reach.
        tracker?.setFaceKeyPointMode(faceKeyPointMode)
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
        return tracker?.track(cameraData, width, height, pixFormat, mirrorFlag, cameraOrientation, screenOrientation)
    }

    override fun track(cameraData: ByteArray, width: Int, height: Int, pixFormat: Int): FaceTrackDataArr? = tracker?.track(cameraData, width, height, pixFormat)

    override fun release() {
        tracker?.release()
        // Clearing the reference makes track return null until init builds a fresh tracker.
        tracker = null
    }
}
