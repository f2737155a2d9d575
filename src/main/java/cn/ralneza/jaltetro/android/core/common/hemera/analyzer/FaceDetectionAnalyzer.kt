/*
 * Finds faces in the compressed copy of each frame and stores the result on the packet for later
 * workers. The detector is set up in onPrepare and freed in onRelease.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.analyzer

import cn.ralneza.jaltetro.android.core.base.face_detection.FaceDetection
import cn.ralneza.jaltetro.android.core.common.hemera.base.Analyzer
import cn.ralneza.jaltetro.android.core.common.hemera.bean.DataPacket

class FaceDetectionAnalyzer : Analyzer() {

    private var imageData: ByteArray? = null

    private val faceDetection = FaceDetection()

    /**
     * Preparation fails when no context is available, because the detector needs one to
     * initialise.
     */
    override fun onPrepare(): Boolean {
        context?.let {
            faceDetection.init(it)
            return true
        }

        return false
    }

    override fun onRelease() {
        faceDetection.release()
    }

    override fun checkEnable(): Boolean {
        return config?.faceDetectionEnable() == true
    }

    /**
     * Relies on an earlier worker having filled compressedInputData and compressedInputSize. When
     * there is no data, or when track returns null, faceData is left as it was.
     */
    override fun analyze(packet: DataPacket) {
        val size = packet.compressedInputSize
        imageData = packet.compressedInputData

        imageData?.let {
            faceDetection.track(it, size.width, size.height, 6)?.let { faceArr ->
                packet.faceData = faceArr
            }
        }
    }
}
