package cn.ralneza.jaltetro.android.ai.face_emotion.recognizer

import android.content.Context
import android.graphics.Bitmap
import cn.ralneza.jaltetro.android.ai.face_emotion.bean.EmotionResult

/**
 * <pre>
 *      desc    : 识别器接口
 * </pre>
 */
interface Recognizer {

    /**
     * @param [context] Context上下文
     * @param [path] assets路径或绝对路径，使用默认模型不需要传此值
     */
    fun init(context: Context, path: String? = null)

    /**
     * Returns null if init never succeeded or the model gives no output.
     */
    fun recognize(bitmap: Bitmap): EmotionResult?

    fun release()

}
