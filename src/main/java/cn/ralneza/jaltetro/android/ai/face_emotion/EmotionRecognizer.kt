/*
 * Forwards each Recognizer call unchanged to one MNNEmotionRecognizer, so every init, recognize
 * and release acts on that single shared instance and its state.
 */
package cn.ralneza.jaltetro.android.ai.face_emotion

import android.content.Context
import android.graphics.Bitmap
import cn.ralneza.jaltetro.android.ai.face_emotion.bean.EmotionResult
import cn.ralneza.jaltetro.android.ai.face_emotion.recognizer.Recognizer
import cn.ralneza.jaltetro.android.ai.face_emotion.recognizer.mnn.MNNEmotionRecognizer

class EmotionRecognizer : Recognizer {

    /**
     * Built at construction, unlike the lazily created gesture classifier.
     */
    private val recognizer = MNNEmotionRecognizer()

    override fun init(context: Context, path: String?) = recognizer.init(context, path)

    override fun recognize(bitmap: Bitmap): EmotionResult? = recognizer.recognize(bitmap)

    override fun release() = recognizer.release()

}
