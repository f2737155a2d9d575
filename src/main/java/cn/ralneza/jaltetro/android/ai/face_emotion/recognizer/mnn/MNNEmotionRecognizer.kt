/*
 * Recognizes a facial emotion from a bitmap with a fixed MNN model. init copies the model once to
 * cacheDir/mnn_model/emotion/emotion_1_0_0.mnn and builds a 4-thread CPU session. recognize scales
 * the bitmap into the 112x112 input tensor and runs the session. It then ranks the output scores
 * and returns the top index with its score, the full index-to-score map and the run time.
 * recognize returns null before init, after release or when the output is missing or empty.
 */
package cn.ralneza.jaltetro.android.ai.face_emotion.recognizer.mnn

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import cn.ralneza.jaltetro.android.ai.common.util.FileUtils
import cn.ralneza.jaltetro.android.ai.face_emotion.bean.EmotionResult
import cn.ralneza.jaltetro.android.ai.face_emotion.recognizer.Recognizer
import cn.ralneza.jaltetro.android.ai.mnn.core.MNNForwardType
import cn.ralneza.jaltetro.android.ai.mnn.core.MNNImageProcess
import cn.ralneza.jaltetro.android.ai.mnn.core.MNNNetInstance
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.AbstractMap

/**
 * 封装 mnn 推理流程
 */
class MNNEmotionRecognizer: Recognizer {

    companion object {
        /**
         * Asset path read when path is null or cannot be opened as an asset URL or an existing
         * absolute file.
         */
        const val defaultModelPath = "mnn_model/emotion_1_0_0.mnn"
        const val INPUT_WIDTH = 112
        const val INPUT_HEIGHT = 112
        const val ASSETS_FILE_PREFIX = "file:///android_asset/"
    }

    private var mNetInstance: MNNNetInstance? = null
    private var mSession: MNNNetInstance.Session? = null
    private var mInputTensor: MNNNetInstance.Session.Tensor? = null

    override fun init(context: Context, path: String?) {
        val filePath = checkModel(context, path)
        if (filePath != null) {
            configNet(filePath)
        }
    }


    /**
     * 检查模型,如果没有则copy出来供C++使用
     * @param context Context
     */
    private fun checkModel(context: Context, path: String?): String? {
        // The cached file name is fixed, so once the file exists, any later path argument is
        // ignored.
        val targetDir = context.cacheDir.absolutePath + "/mnn_model/emotion/"
        val path1 = targetDir + "emotion_1_0_0.mnn"
        if (!FileUtils.isFileExists(path1)) {
            try {
                // Only the emotion subdirectory is cleared before copying.
                FileUtils.deleteAllInDir(targetDir)
                // Sources are tried in order: a prefixed asset URL, then an existing absolute
                // file, then the default asset.
                val inputStream = if (path != null && path.startsWith(ASSETS_FILE_PREFIX)) {
                    context.assets.open(path.removePrefix(ASSETS_FILE_PREFIX))
                } else if (path != null && path.startsWith("/") && File(path).exists()) {
                    FileInputStream(File(path))
                } else {
                    context.assets.open(defaultModelPath)
                }
                FileUtils.writeFileFromIS(path1, inputStream)
            } catch (e: IOException) {
                return null
            }
        }

        // The file is checked again because the write result is not used.
        return if (FileUtils.isFileExists(path1)) {
            path1
        } else  {
            null
        }
    }

    /**
     * 构建所需的神经网络结构
     * @param modelPath 模型的路径
     */
    private fun configNet(modelPath: String) {
        mNetInstance = MNNNetInstance.createFromFile(modelPath)
        val config = MNNNetInstance.Config()
        config.numThread = 4
        config.forwardType = MNNForwardType.FORWARD_CPU.type
        mSession = mNetInstance?.createSession(config)
        mInputTensor = mSession?.getInput(null)
    }


    /**
     * 输入一张Bitmap进行人脸分析
     * @param bitmap 人脸的输入图像(裁剪后的)
     */
    override fun recognize(bitmap: Bitmap): EmotionResult? {
        val inputTensor = mInputTensor?: return null
        val session = mSession?: return null
        val config = MNNImageProcess.Config()
        // Per-channel mean and normal values are passed to convertBitmap, with BGR as the
        // destination format.
        config.mean = floatArrayOf(123.675f, 116.28f, 103.53f)
        config.normal = floatArrayOf(0.017124753f, 0.017507002f, 0.017429195f)
        config.dest = MNNImageProcess.Format.BGR
        // The matrix scales the bitmap to 112x112 and is then inverted, so it maps tensor
        // coordinates back to bitmap coordinates. For example, a 224x448 bitmap gives scales 0.5
        // and 0.25, and the inverse gives 2 and 4.
        val matrix = Matrix()
        matrix.postScale(
            INPUT_WIDTH / bitmap.width.toFloat(),
            INPUT_HEIGHT / bitmap.height.toFloat()
        )
        matrix.invert(matrix)
        MNNImageProcess.convertBitmap(bitmap, inputTensor, config, matrix)
        val time = System.nanoTime()
        mSession?.run()
        // Float division keeps fractions here; they are truncated later by toLong.
        val inferenceTimeCostMillis = (System.nanoTime() - time) / 1000000f
        val session1 = session.getOutput(null)
        // A null output tensor or null float data gives a null result.
        session1?: return null
        val floatData = session1.floatData ?: return null
        // Each score is paired with its output position, which becomes the emotion id.
        val result = arrayListOf<Map.Entry<Int, Float>>()
        for ( (index, data) in floatData.withIndex()) {
            val kv = AbstractMap.SimpleEntry(index, data)
            result.add(kv)
        }
        if (result.isEmpty()) {
            return null
        }
        // Sorts in descending order, treating scores within Float.MIN_NORMAL as equal. The sort is
        // stable, so tied entries keep the lower index first. For example, scores [0.1, 0.7, 0.2]
        // order as indices 1, 2, 0, giving emotion 1 with confidence 0.7.
        result.sortWith { o1, o2 ->
            val value1 = o1.value
            val value2 = o2.value
            when {
                Math.abs(value1 - value2) <= java.lang.Float.MIN_NORMAL -> {
                    0
                }
                value1 > value2 -> {
                    -1
                }
                else -> {
                    1
                }
            }
        }
        // After the sort, the first entry holds the highest score.
        val first = result[0].key
        val value1 = result[0].value
        return EmotionResult(
            emotion = first,
            confidence = value1,
            emotions = HashMap<Int, Float>().apply {
              // The map holds every index and its score, but HashMap does not keep the sorted
              // order.
              for (item in result) {
                  put(item.key, item.value)
              }
            },
            duration = inferenceTimeCostMillis.toLong(),
        )
    }

    /**
     * 释放
     */
    override fun release() {
        // After release, recognize returns null until init runs again.
        mNetInstance?.release()
        mNetInstance = null
        mSession = null
        mInputTensor = null
    }
}
