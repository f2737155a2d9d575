/*
 * Classifies a gesture from a bitmap by giving MNNBaseInferenceEngine a 112x112 model, its
 * preprocessing settings and an input matrix, then turning the output tensor's float scores into a
 * GestureTypeData. The score at each index is taken as the confidence for the class with that
 * index, and the highest score becomes the reported type.
 */
package cn.ralneza.jaltetro.android.ai.gesture_classify.classifiers

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Size

import cn.ralneza.jaltetro.android.ai.common.base.mnn.MNNBaseInferenceEngine
import cn.ralneza.jaltetro.android.ai.gesture_classify.bean.GestureTypeData
import cn.ralneza.jaltetro.android.ai.mnn.core.MNNImageProcess
import cn.ralneza.jaltetro.android.ai.mnn.core.MNNNetInstance

import java.util.AbstractMap
import java.util.Collections
import kotlin.math.abs

class MNNGestureClassifier : MNNBaseInferenceEngine<GestureTypeData>() {
    private val modelInputSize = Size(112,112)

    override fun modelInitDirName(): String {
        return "gesture_classify"
    }

    override fun modelDefaultAssetsPath(): String {
        return "model/gesture_classify_1_0_0.mnn"
    }

    override fun modelConfig(): MNNImageProcess.Config {
        val config = MNNImageProcess.Config()
        config.mean = floatArrayOf(123.675f, 116.28f, 103.53f)
        config.normal = floatArrayOf(0.017124753f, 0.017507002f, 0.017429195f)
        config.dest = MNNImageProcess.Format.RGB
        return config
    }

    /**
     * Scales by target size over source size and then inverts, so the returned matrix maps
     * model-input coordinates back to the bitmap; a 224x448 bitmap gives x*2 and y*4.
     */
    override fun modelInputMatrix(bitmap: Bitmap): Matrix {
        val matrix = Matrix()
        matrix.postScale(
            modelInputSize.width / bitmap.width.toFloat(),
            modelInputSize.height / bitmap.height.toFloat()
        )
        matrix.invert(matrix)
        return matrix
    }

    /**
     * Returns null when the tensor is null, when its float data is null, or when the array is
     * empty.
     */
    override fun parseResult(output: MNNNetInstance.Session.Tensor?, timeCost: Long): GestureTypeData? {
        output?.let {
            it.floatData?.let { floatArr ->
                val confidenceList = ArrayList<AbstractMap.SimpleEntry<Int, Float>>()
                floatArr.forEachIndexed { index, confidence ->
                    confidenceList.add(AbstractMap.SimpleEntry(index, confidence))
                }
                if (confidenceList.isEmpty()){
                    return null
                }
                // Sorts scores in descending order; values within Float.MIN_NORMAL of each other
                // count as equal, and because Collections.sort is stable the lower index stays
                // first in that case.
                Collections.sort(confidenceList,Comparator { o1, o2 ->
                    val v1 = o1.value
                    val v2 = o2.value
                    if (abs(v1 - v2) <= java.lang.Float.MIN_NORMAL){
                        0
                    }else if (v1 > v2){
                        -1
                    }else {
                        1
                    }
                })
                // For scores [0.1, 0.7, 0.2] this picks type 1 with confidence 0.7, while dataMap
                // keeps all three index-to-score pairs.
                val typeVal = confidenceList[0].key
                val maxConfidence = confidenceList[0].value
                val dataMap = HashMap<Int,Float>()
                confidenceList.forEach {
                    dataMap[it.key] = it.value
                }
                return GestureTypeData(typeVal,maxConfidence,dataMap,timeCost)
            }
        }
        return null
    }
}
