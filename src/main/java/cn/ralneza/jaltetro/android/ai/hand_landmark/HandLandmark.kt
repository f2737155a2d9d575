/*
 * Lets a lazily built MNNHandLandmark serve as an AIInferenceEngine that turns a Bitmap into hand
 * landmark data; init, inference and release each pass straight through to the same instance.
 */
package cn.ralneza.jaltetro.android.ai.hand_landmark

import android.content.Context
import android.graphics.Bitmap

import cn.ralneza.jaltetro.android.ai.common.base.AIInferenceEngine
import cn.ralneza.jaltetro.android.ai.hand_landmark.bean.HandLandmarkData
import cn.ralneza.jaltetro.android.ai.hand_landmark.landmarks.MNNHandLandmark

class HandLandmark : AIInferenceEngine<Bitmap, HandLandmarkData> {

    /**
     * Not built until first use, so constructing HandLandmark creates no MNNHandLandmark.
     */
    private val landmark by lazy { MNNHandLandmark() }

    override fun init(context: Context, modelPath: String?) {
        landmark.init(context, modelPath)
    }

    override fun inference(input: Bitmap): HandLandmarkData? {
        return landmark.inference(input)
    }

    override fun release() {
        landmark.release()
    }
}
