/*
 * Locates hand landmarks by running a 112x112 model through MNNBaseInferenceEngine and reading the
 * output tensor as interleaved x,y floats, which are returned as a list of PointF inside
 * HandLandmarkData. The preprocessing constants are written as per-channel values scaled by 255.
 * The points are returned as raw tensor values, with no mapping back to bitmap coordinates.
 */
package cn.ralneza.jaltetro.android.ai.hand_landmark.landmarks

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.util.Size

import cn.ralneza.jaltetro.android.ai.common.base.mnn.MNNBaseInferenceEngine
import cn.ralneza.jaltetro.android.ai.hand_landmark.bean.HandLandmarkData
import cn.ralneza.jaltetro.android.ai.mnn.core.MNNImageProcess
import cn.ralneza.jaltetro.android.ai.mnn.core.MNNNetInstance

class MNNHandLandmark : MNNBaseInferenceEngine<HandLandmarkData>() {
    private val modelInputSize = Size(112,112)

    override fun modelInitDirName(): String {
        return "hand_landmark"
    }

    override fun modelDefaultAssetsPath(): String {
        return "model/hand_landmark_1_0_0.mnn"
    }

    override fun modelConfig(): MNNImageProcess.Config {
        val config = MNNImageProcess.Config()
        config.mean = floatArrayOf(0.485f * 255f, 0.456f * 255f, 0.406f * 255f)
        config.normal = floatArrayOf(4.366812f / 255f, 4.4642854f / 255f,  4.4444447f / 255f)
        config.dest = MNNImageProcess.Format.RGB
        return config
    }

    override fun modelInputMatrix(bitmap: Bitmap): Matrix {
        val matrix = Matrix()
        matrix.postScale(
            modelInputSize.width / bitmap.width.toFloat(),
            modelInputSize.height / bitmap.height.toFloat()
        )
        // Inverting the scale gives a matrix that maps model-input coordinates to the bitmap; for
        // example, a 224-wide bitmap gives x*2.
        matrix.invert(matrix)
        return matrix
    }

    override fun parseResult(output: MNNNetInstance.Session.Tensor?, timeCost: Long): HandLandmarkData? {
        output?.let {
            it.floatData?.let { floatArr ->
                if (floatArr.size < 42) {
                    return null
                }
                val pointList = ArrayList<PointF>()
                (0 until floatArr.size/2).forEach {
                    pointList.add( PointF(
                        floatArr[it*2],
                        floatArr[it*2+1]
                    ))
                }
                if (pointList.isNullOrEmpty())
                    return null
                return HandLandmarkData(pointList,timeCost)
            }
        }
        return null
    }
}
