/*
 * Runs the shared MNN flow for subclasses. Each subclass supplies the model's asset path, its
 * cache subdirectory, the image-process config, the input matrix and result parsing. init copies
 * the model file into the app cache if it is absent, then builds a CPU session and keeps its input
 * tensor. inference writes the bitmap into that tensor, times the run and hands the output to
 * parseResult. init must run before inference, and release clears the state so inference returns
 * null until init runs again.
 */
package cn.ralneza.jaltetro.android.ai.common.base.mnn

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import cn.ralneza.jaltetro.android.ai.common.util.FileUtils
import cn.ralneza.jaltetro.android.ai.mnn.core.MNNForwardType
import cn.ralneza.jaltetro.android.ai.mnn.core.MNNImageProcess
import cn.ralneza.jaltetro.android.ai.mnn.core.MNNNetInstance
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * 封装 mnn 推理流程
 * 子类统一返回一个 float tensor, 有子类自己转换处理
 */
abstract class MNNBaseInferenceEngine<R> : MNNInferenceEngine<R> {

    /**
     * configNet sets all three fields and release clears them; inference returns null while the
     * session or input tensor is null.
     */
    protected var mNetInstance: MNNNetInstance? = null
    protected var mSession: MNNNetInstance.Session? = null
    protected var mInputTensor: MNNNetInstance.Session.Tensor? = null

    companion object {
        const val ASSETS_FILE_PREFIX = "file:///android_asset/"
        const val MNN_MODEL_DIR = "mnn_model"
    }

    /**
     * Asset-relative model path used when no usable path is given; its file name also names the
     * cached copy when path is null.
     */
    abstract fun modelDefaultAssetsPath(): String

    /**
     * Subdirectory under cacheDir/mnn_model that holds this engine's cached model.
     */
    abstract fun modelInitDirName(): String

    abstract fun modelConfig(): MNNImageProcess.Config

    abstract fun modelInputMatrix(bitmap: Bitmap): Matrix

    /**
     * Gets the output tensor, which may be null, and the run time in whole milliseconds.
     */
    abstract fun parseResult(output: MNNNetInstance.Session.Tensor?, timeCost: Long): R?

    override fun init(context: Context, modelPath: String?) {
        // If the model cannot be copied, the net stays unconfigured and every inference call
        // returns null.
        val filePath = checkModel(context, modelPath)
        if (filePath != null) {
            configNet(filePath)
        }
    }

    /**
     * 检查模型,如果没有则copy出来供C++使用
     * @param context Context
     */
    private fun checkModel(context: Context, path: String?): String? {
        // The cached copy takes the source file's name, so passing a differently named file leads
        // to a new cache path and a fresh copy.
        val modelFileName = if (path != null) {File(path).name} else {File(modelDefaultAssetsPath()).name}
        val tarDir = context.cacheDir.absolutePath + File.separator + MNN_MODEL_DIR
        val tarModelPath = tarDir + File.separator + modelInitDirName() + File.separator + modelFileName
        // An existing cached file is reused without comparing it to the source.
        if (!FileUtils.isFileExists(tarModelPath)) {
            try {
                // This clears the whole shared mnn_model directory, so models cached under other
                // modelInitDirName values are removed too and copied again on their next init.
                FileUtils.deleteAllInDir(tarDir)
                // Sources are tried in order: an asset URL with its prefix stripped, then an
                // existing absolute file, then the default asset. Any other path falls back to the
                // default asset while the cache name still comes from path.
                val inputStream = if (path != null && path.startsWith(ASSETS_FILE_PREFIX)) {
                    context.assets.open(path.removePrefix(ASSETS_FILE_PREFIX))
                } else if (path != null && path.startsWith("/") && File(path).exists()) {
                    FileInputStream(File(path))
                } else {
                    context.assets.open(modelDefaultAssetsPath())
                }
                FileUtils.writeFileFromIS(tarModelPath, inputStream)
            } catch (e: IOException) {
                return null
            }
        }

        // The file is checked again because the result of writeFileFromIS is not used.
        return if (FileUtils.isFileExists(tarModelPath)) {
            tarModelPath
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
        // The thread count and the CPU backend are fixed for every subclass.
        config.numThread = 4
        config.forwardType = MNNForwardType.FORWARD_CPU.type
        mSession = mNetInstance?.createSession(config)
        mInputTensor = mSession?.getInput(null)
    }

    /**
     * 输入一张Bitmap进行人脸分析
     * @param input 应该是人脸的输入图像(裁剪后的), 也可以不是,适应不了
     */
    override fun inference(input: Bitmap): R? {
        val inputTensor = mInputTensor?: return null
        val session = mSession?: return null
        MNNImageProcess.convertBitmap(input, inputTensor, modelConfig(), modelInputMatrix(input))
        // Timing covers only the session run, not bitmap conversion or parsing.
        val time = System.nanoTime()
        mSession?.run()
        // Integer division truncates, for example 2,999,999 ns becomes 2 ms.
        val inferenceTimeCostMillis = (System.nanoTime() - time) / 1000000
        val session1 = session.getOutput(null)
        return parseResult(session1, inferenceTimeCostMillis)
    }

    /**
     * 释放
     */
    override fun release() {
        // After release, init may be called again to rebuild the net.
        mNetInstance?.release()
        mNetInstance = null
        mSession = null
        mInputTensor = null
    }
}
