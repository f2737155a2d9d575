// Stand-in for the MNN inference engine's Java wrapper (native libMNN is not in the build).
package cn.ralneza.jaltetro.android.ai.mnn.core

/** The backend a session runs on; the stand-in runs every type on the CPU. */
enum class MNNForwardType(val type: Int) {
    FORWARD_CPU(0),
    FORWARD_OPENCL(3),
    FORWARD_AUTO(4),
    FORWARD_OPENGL(6),
    FORWARD_VULKAN(7)
}
