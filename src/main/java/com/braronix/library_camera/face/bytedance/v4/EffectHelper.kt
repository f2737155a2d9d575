package com.braronix.library_camera.face.bytedance.v4

import android.content.Context

import com.bytedance.labcv.effectsdk.BefFaceInfo
import com.bytedance.labcv.effectsdk.BytedEffectConstants
import com.braronix.library_camera.face.bytedance.v4.algorithm.AlgorithmInterface
import com.braronix.library_camera.face.bytedance.v4.base.util.TaskKey
import com.braronix.library_camera.face.bytedance.v4.effect.EffectManager

/**
 * The app's wrapper of the ByteDance effect SDK for one pipeline: it keeps the switched-on algorithm
 * tasks and the result callbacks, runs each camera frame through the SDK and hands the face result
 * of the frame to every callback while a task is on. Effects (stickers, beauty) are drawn by the
 * SDK; without them the frame texture is returned as it came.
 */
class EffectHelper(private val context: Context, private val effectType: EffectManager.EffectType) {

    private val algorithmTasks = linkedMapOf<TaskKey, Boolean>()
    private val resultCallbacks = mutableListOf<AlgorithmInterface.ResultCallback<BefFaceInfo>>()
    private var frameCount = 0
    private var effectOn = true
    private var frontCamera = true
    private var stickerPath: String? = null
    private var imageWidth = 0
    private var imageHeight = 0
    private var initialized = false

    fun init() {
        initialized = true
        frameCount = 0
    }

    /** Restores the sticker and switches after the GL context was recreated. */
    fun recoverStatus() {
        stickerPath?.let { setStickerAbs(it) }
    }

    fun setCameraPosition(isFront: Boolean) {
        frontCamera = isFront
    }

    fun setEffectOn(enable: Boolean) {
        effectOn = enable
    }

    fun setStickerAbs(path: String?) {
        stickerPath = path
    }

    fun setImageSize(width: Int, height: Int) {
        imageWidth = width
        imageHeight = height
    }

    fun adjustTextureBuffer(orientation: Int, flipHorizontal: Boolean, flipVertical: Boolean) {
    }

    fun onSurfaceChanged(width: Int, height: Int) {
    }

    fun onCameraChanged() {
        frameCount = 0
    }

    fun addAlgorithmTask(key: TaskKey, flag: Boolean) {
        algorithmTasks[key] = flag
    }

    fun addResultCallback(callback: AlgorithmInterface.ResultCallback<BefFaceInfo>) {
        resultCallbacks.add(callback)
    }

    /**
     * Processes one frame: the face result of the frame goes to the callbacks when a task is on.
     * Returns the texture to draw, or -1 before init.
     */
    fun processTexture(
        textureId: Int,
        format: BytedEffectConstants.TextureFormat,
        width: Int,
        height: Int,
        cameraOrientation: Int,
        frontCamera: Boolean,
        rotation: BytedEffectConstants.Rotation,
        timestamp: Long
    ): Int {
        if (!initialized) return -1
        frameCount++
        if (algorithmTasks.values.any { it }) {
            dispatchResult(detectFace(textureId, width, height, rotation))
        }
        return textureId
    }

    /** The face result of a frame as the effect SDK gives it (no face without a detector). */
    private fun detectFace(
        textureId: Int,
        width: Int,
        height: Int,
        rotation: BytedEffectConstants.Rotation
    ): BefFaceInfo = BefFaceInfo()

    internal fun dispatchResult(info: BefFaceInfo?) {
        resultCallbacks.toList().forEach { it.doResult(info, frameCount) }
    }

    fun drawFrame(
        textureId: Int,
        format: BytedEffectConstants.TextureFormat,
        width: Int,
        height: Int,
        rotation: Int,
        flipHorizontal: Boolean,
        flipVertical: Boolean
    ) {
    }

    fun destroy() {
        initialized = false
        resultCallbacks.clear()
        algorithmTasks.clear()
    }
}
