/*
 * Adapts AIInferenceEngine for Bitmap input and GestureTypeData output by passing init, inference
 * and release to one MNNGestureClassifier shared by all three calls.
 */
package cn.ralneza.jaltetro.android.ai.gesture_classify

import android.content.Context
import android.graphics.Bitmap
import cn.ralneza.jaltetro.android.ai.common.base.AIInferenceEngine
import cn.ralneza.jaltetro.android.ai.gesture_classify.bean.GestureTypeData
import cn.ralneza.jaltetro.android.ai.gesture_classify.classifiers.MNNGestureClassifier

class GestureClassifier : AIInferenceEngine<Bitmap, GestureTypeData> {

    /**
     * Created on first access by any method, including release.
     */
    private val classifier: MNNGestureClassifier by lazy { MNNGestureClassifier() }

    override fun init(context: Context, modelPath: String?) {
        classifier.init(context, modelPath)
    }

    override fun inference(input: Bitmap): GestureTypeData? = classifier.inference(input)

    override fun release() = classifier.release()

}
