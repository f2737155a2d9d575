/*
 * Runs portrait segmentation with an MNN network on the CPU with four threads. init copies a model
 * into the app cache and builds the net, session and input tensor, which slice then reuses on
 * every call. slice scales a bitmap onto the 192×192 input tensor, runs the session, times it, and
 * thresholds the float output into a byte mask. slice returns null until init has succeeded, and
 * again after release clears the shared fields.
 */
package cn.ralneza.jaltetro.android.ai.portrait_segment.slicer.mnn

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import cn.ralneza.jaltetro.android.ai.common.util.FileUtils
import cn.ralneza.jaltetro.android.ai.mnn.core.MNNForwardType
import cn.ralneza.jaltetro.android.ai.mnn.core.MNNImageProcess
import cn.ralneza.jaltetro.android.ai.mnn.core.MNNNetInstance
import cn.ralneza.jaltetro.android.ai.portrait_segment.bean.PortraitSegmentationData
import cn.ralneza.jaltetro.android.ai.portrait_segment.slicer.IPortraitSegmenter
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

class MNNPortraitSegmenter : IPortraitSegmenter {
    companion object {
        const val ASSETS_FILE_PREFIX = "file:///android_asset/"
        const val defaultModelPath = "mnn_model/portrait_segment_0_0_2.mnn"
        const val INPUT_WIDTH = 192
        const val INPUT_HEIGHT = 192
    }
    private var mNetInstance: MNNNetInstance? = null
    private var mSession: MNNNetInstance.Session? = null
    private var mInputTensor: MNNNetInstance.Session.Tensor? = null
    /**
     * If the model cannot be made available, the fields stay null, so init fails silently and
     * later slice calls return null.
     */
    override fun init(context: Context, modelPath: String?) {
        val modelFile = checkModel(context, modelPath)
        if (modelFile != null)  {
            configNet(modelFile)
        }
    }

    /**
     * The copy runs only when the cached file is missing, so whichever model was copied first
     * stays in use for later path arguments.
     */
    private fun checkModel(context: Context, path: String?): String? {
        val realModelDir = "${context.cacheDir.absolutePath}/mnn_model/portrait_segment/"
        val realModelPath = "${realModelDir}portrait_segment_0_0_2.mnn"
        if (!FileUtils.isFileExists(realModelPath)) {
            try {
                // Clears the folder before copying so that only one model file sits in it.
                FileUtils.deleteAllInDir(realModelDir)
                // An asset URI prefix picks an asset and an existing absolute path picks that
                // file; anything else, including null, falls back to the bundled default model.
                val inputStream: InputStream = if (path?.startsWith(ASSETS_FILE_PREFIX) == true) {
                    context.assets.open(path.removePrefix(ASSETS_FILE_PREFIX))
                } else if (path?.startsWith("/") == true && File(path).exists()) {
                    FileInputStream(File(path))
                } else {
                    context.assets.open(defaultModelPath)
                }
                FileUtils.writeFileFromIS(realModelPath, inputStream)
            } catch (ioe: IOException) {
                return null
            }
        }
        return if (FileUtils.isFileExists(realModelPath)) {
            realModelPath
        } else {
            null
        }
    }


    private fun configNet(modelPath: String) {
        mNetInstance = MNNNetInstance.createFromFile(modelPath)
        val config = MNNNetInstance.Config().apply {
            numThread = 4
            forwardType = MNNForwardType.FORWARD_CPU.type
        }
        mSession = mNetInstance?.createSession(config)
        // The input tensor is kept because slice writes pixels straight into it before each run.
        mInputTensor = mSession?.getInput(null)
    }

    override fun slice(bitmap: Bitmap): PortraitSegmentationData? {
        val inputTensor = mInputTensor ?: return null
        val session = mSession ?: return null
        val config = MNNImageProcess.Config().apply {
            mean = floatArrayOf(0.485f * 255f, 0.456f * 255f, 0.406f * 255f)
            normal = floatArrayOf(4.366812f / 255f, 4.4642854f / 255f, 4.4444447f / 255f)
            dest = MNNImageProcess.Format.RGB
        }
        val matrix = Matrix()
        matrix.postScale(INPUT_WIDTH.toFloat() / bitmap.width, INPUT_HEIGHT.toFloat() / bitmap.height)
        // The scale maps bitmap to tensor; for example, a 768×384 bitmap scales by 0.25 and 0.5.
        // Inverting it gives the mapping from tensor coordinates back to bitmap coordinates.
        matrix.invert(matrix)
        MNNImageProcess.convertBitmap(bitmap, inputTensor, config, matrix)

        val start = System.nanoTime()
        mSession?.run()
        // Only the session run is timed, converted from nanoseconds to milliseconds.
        val inferenceTimeCost = (System.nanoTime() - start) / 1000000

        val output = session.getOutput(null)
        output?.floatData?.let {
            // 36864 is 192×192, one value per input pixel. A shorter output yields null, and any
            // extra values are dropped.
            if (it.size < 36864) return null
            return PortraitSegmentationData(
                INPUT_WIDTH,
                INPUT_HEIGHT,
                it.copyOfRange(0, 36864).toByteArray(0.4f),
                inferenceTimeCost
            )
        }
        return null;
    }

    /**
     * Zeroes values below the threshold and scales the rest by 255. For example, 0.3 becomes 0,
     * and 0.8 becomes 204, stored as the signed byte -52.
     */
    private fun FloatArray.toByteArray(filterValue: Float): ByteArray {
        val res = ByteArray(size)
        forEachIndexed { index, f ->
            val v = if (f >= filterValue) {
                f
            } else {
                0f
            }
            res[index] = (v * 255).toInt().toByte()
        }
        return res
    }

    /**
     * Releases the native net and nulls all three fields, so slice returns null until init runs
     * again.
     */
    override fun release() {
        mNetInstance?.release()
        mNetInstance = null
        mSession = null
        mInputTensor = null
    }
}
