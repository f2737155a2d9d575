package com.braronix.library_camera.face.bytedance

import com.braronix.library_camera.OnEncoderCallbackListener
import com.braronix.library_camera.face.IBefFace
import com.braronix.library_camera.face.bytedance.v4.base.util.TaskKey

/**
 * The recording side of the face renderers: the camera view asks, the renderer carries it out on
 * the GL thread, frame by frame, in prepareVideoEncode.
 */
interface IRecordRenderer {
    fun prepareVideoEncode()

    fun startRecord()

    fun stopRecord()

    fun pauseRecord(auto: Boolean)

    fun resumeRecord(auto: Boolean)

    fun isAudioEnd(): Boolean

    fun addAlgorithmTask(config: TaskKey, flag: Boolean)

    fun addResultCallback(befFace: IBefFace)

    fun setOnEncoderCallbackListener(listener: OnEncoderCallbackListener)
}
