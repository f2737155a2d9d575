/*
 * Exposes the MNN palm detector through the generic Bitmap-to-PalmDetectionDataArr inference
 * engine interface, passing init, inference and release straight to it unchanged.
 */
package cn.ralneza.jaltetro.android.ai.palm_detection

import android.content.Context
import android.graphics.Bitmap
import cn.ralneza.jaltetro.android.ai.common.base.AIInferenceEngine
import cn.ralneza.jaltetro.android.ai.palm_detection.bean.PalmDetectionDataArr
import cn.ralneza.jaltetro.android.ai.palm_detection.detectors.MNNPalmDetector

class PalmDetector : AIInferenceEngine<Bitmap,PalmDetectionDataArr> {

    /**
     * Built on first access, so constructing this wrapper does no detector setup until a method is
     * called.
     */
    private val detector by lazy { MNNPalmDetector() }

    override fun init(context: Context, modelPath : String?) {
        detector.init(context,modelPath)
    }

    override fun inference(input: Bitmap): PalmDetectionDataArr? {
        return detector.inference(input)
    }

    override fun release() {
        detector.release()
    }
}
