/*
 * Derives extra per-face data from the faces found earlier in the chain, namely one distance for
 * each face. It uses the same switch as face detection, so it runs only when detection does.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.analyzer

import cn.ralneza.jaltetro.android.core.common.hemera.base.Analyzer
import cn.ralneza.jaltetro.android.core.common.hemera.bean.DataPacket
import cn.ralneza.jaltetro.android.core.common.hemera.bean.FaceTrackExtraInfo
import cn.ralneza.jaltetro.android.core.common.hemera.util.distanceOf

class FaceTrackDataAnalyzer : Analyzer() {

    /**
     * Nothing is written when faceData or its faceArray is null, so faceExtraInfo stays unset for
     * that frame.
     */
    override fun analyze(packet: DataPacket) {
        packet.faceData?.let {
            if (it.faceArray != null) {
                packet.faceExtraInfo = FaceTrackExtraInfo(calculatePupilDistances(packet))
            }
        }
    }

    override fun checkEnable(): Boolean {
        return config?.faceDetectionEnable() == true
    }

    /**
     * Builds the list in the same order as faceArray. For each face it measures the distance
     * between landmark points 102 and 103 scaled to inputSize. If either point is null, 0f is
     * stored so the indexes stay aligned. For example, two faces where the second lacks point 103
     * give [d, 0f].
     */
    private fun calculatePupilDistances(packet: DataPacket): ArrayList<Float> {
        val distances = ArrayList<Float>()

        packet.faceData?.faceArray?.forEach {
            val eye00 = it.getPoint(102, inputSize.width, inputSize.height)
            val eye01 = it.getPoint(103, inputSize.width, inputSize.height)
            distances.add(
                if (eye00 == null || eye01 == null) {
                    0f
                } else {
                    eye00.distanceOf(eye01)
                }
            )
        }

        return distances
    }

    /**
     * Needs no setup, so it always reports success.
     */
    override fun onPrepare(): Boolean {
        return true
    }
}
