package com.braronix.library_camera.face.bytedance.v4.algorithm

/**
 * Algorithm results of the effect pipeline.
 */
interface AlgorithmInterface {
    /** Receives one result per processed frame; framecount counts the frames processed. */
    abstract class ResultCallback<T> {
        abstract fun doResult(t: T?, framecount: Int)
    }
}
