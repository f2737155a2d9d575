// Stand-in for the MNN inference engine's Java wrapper (native libMNN is not in the build).
package cn.ralneza.jaltetro.android.ai.mnn.core

import java.io.File

/**
 * A network loaded from a model file. The stand-in has no engine: a session's output is the
 * data its input tensor was given (the network acts as the identity), so the callers' own
 * result parsing decides on the frame's values.
 */
class MNNNetInstance private constructor(val modelPath: String) {

    private var released = false

    class Config {
        @JvmField var forwardType: Int = MNNForwardType.FORWARD_CPU.type
        @JvmField var numThread: Int = 4
        @JvmField var saveTensors: Array<String>? = null
        @JvmField var outputTensors: Array<String>? = null
    }

    fun createSession(config: Config?): Session? = if (released) null else Session()

    fun release() {
        released = true
    }

    inner class Session {
        private val input = Tensor()
        private val output = Tensor()

        fun getInput(name: String?): Tensor = input

        fun getOutput(name: String?): Tensor = output

        fun run() {
            output.floatData = input.floatData?.copyOf()
            output.dimensions = input.dimensions?.copyOf()
        }

        fun release() {}

        inner class Tensor {
            var floatData: FloatArray? = null
                internal set
            var dimensions: IntArray? = null
                internal set

            internal fun setData(data: FloatArray, dims: IntArray) {
                floatData = data
                dimensions = dims
            }
        }
    }

    companion object {
        /** Null when the model file is missing, as the engine answers. */
        @JvmStatic
        fun createFromFile(fileName: String): MNNNetInstance? =
            if (File(fileName).isFile) MNNNetInstance(fileName) else null
    }
}
