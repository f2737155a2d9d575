/*
 * Adapts EffectToolInterface onto one EffectHelper, created in init for the PREVIEW pipeline.
 * Until init has run, every call does nothing, and both texture methods return the input texture
 * id unchanged. setCameraPosition stores the frontCamera field, which processImageTexture reads,
 * while processOesTexture takes the flag from its caller. Face results reach the IBefFace given to
 * addResultCallback as an mExpression entry plus the first face's expression probabilities.
 */
package com.braronix.library_camera.face.duet

import android.content.Context

import com.blankj.utilcode.util.ResourceUtils
import com.bytedance.labcv.effectsdk.BefFaceInfo
import com.bytedance.labcv.effectsdk.BytedEffectConstants
import com.braronix.library_camera.face.IBefFace
import com.braronix.library_camera.face.bytedance.mExpression
import com.braronix.library_camera.face.bytedance.utils.OrientationSensor
import com.braronix.library_camera.face.bytedance.v4.EffectHelper
import com.braronix.library_camera.face.bytedance.v4.algorithm.AlgorithmInterface
import com.braronix.library_camera.face.bytedance.v4.base.util.TaskKey
import com.braronix.library_camera.face.bytedance.v4.effect.EffectManager
import com.braronix.library_camera.face.bytedance.v4.effect.EffectResourceHelper

/**
 * The ByteDance effect pipeline behind EffectToolInterface: each frame goes through EffectHelper
 * (as ByteDanceRenderer uses it), and the first face's expression goes to the callback.
 */
class ByteEffectTool : EffectToolInterface {

    private var mEffectHelper: EffectHelper? = null
    /**
     * Defaults to true (front camera) until setCameraPosition changes it; only processImageTexture
     * reads it.
     */
    private var frontCamera = true

    override fun init(context: Context) {
        // The license file must be in the cache before EffectHelper is created.
        ResourceUtils.copyFileFromAssets("resource", EffectResourceHelper.FACE_LICENSE_CACHE)
        // recoverStatus is called on the new helper right after init, and only then is the helper
        // stored and used by the other methods.
        mEffectHelper = EffectHelper(context, EffectManager.EffectType.PREVIEW).apply {
            init()
            recoverStatus()
        }
    }

    /**
     * Treats the input as a 2D texture and passes 0 in the slot that processOesTexture fills with
     * cameraOrientation. The rotation comes from OrientationSensor and the timestamp from
     * System.nanoTime().
     */
    override fun processImageTexture(textureID: Int, textureWidth: Int, textureHeight: Int): Int =
        mEffectHelper?.processTexture(
            textureID, BytedEffectConstants.TextureFormat.Texure2D, textureWidth, textureHeight,
            0, frontCamera, OrientationSensor.getOrientation(), System.nanoTime()
        ) ?: textureID

    /**
     * Here the frontCamera parameter shadows the field, so the caller's flag is used instead of
     * the stored one; a null timestamp falls back to System.nanoTime().
     */
    override fun processOesTexture(
        textureID: Int,
        textureWidth: Int,
        textureHeight: Int,
        cameraOrientation: Int,
        sensorOrientation: BytedEffectConstants.Rotation,
        frontCamera: Boolean,
        timestamp: Long?
    ): Int = mEffectHelper?.processTexture(
        textureID, BytedEffectConstants.TextureFormat.Texture_Oes, textureWidth, textureHeight,
        cameraOrientation, frontCamera, sensorOrientation, timestamp ?: System.nanoTime()
    ) ?: textureID

    override fun setEffectOn(enable: Boolean) {
        mEffectHelper?.setEffectOn(enable)
    }

    override fun setCameraPosition(isFront: Boolean) {
        // Stored before forwarding, so later processImageTexture calls use the new side.
        frontCamera = isFront
        mEffectHelper?.setCameraPosition(isFront)
    }

    override fun setImageSize(width: Int, height: Int) {
        mEffectHelper?.setImageSize(width, height)
    }

    override fun setSticker(path: String) {
        mEffectHelper?.setStickerAbs(path)
    }

    override fun removeSticker() {
        mEffectHelper?.setStickerAbs("")
    }

    override fun adjustTextureBuffer(orientation: Int, flipHorizontal: Boolean, flipVertical: Boolean) {
        mEffectHelper?.adjustTextureBuffer(orientation, flipHorizontal, flipVertical)
    }

    override fun onCameraChanged() {
        mEffectHelper?.onCameraChanged()
    }

    override fun onSurfaceChanged(width: Int, height: Int) {
        mEffectHelper?.onSurfaceChanged(width, height)
    }

    override fun release() {
        mEffectHelper?.destroy()
    }

    override fun addResultCallback(befFace: IBefFace) {
        mEffectHelper?.addResultCallback(object : AlgorithmInterface.ResultCallback<BefFaceInfo>() {
            override fun doResult(t: BefFaceInfo?, framecount: Int) {
                val attris = t?.attris
                // Returns without calling befFace when t is null or has no 106-point faces or no
                // attributes; after this check, attris is known to be non-null.
                if (t?.face106s.isNullOrEmpty() || attris.isNullOrEmpty()) return
                // Only the first attribute entry is read, however many faces were found.
                val attri = attris[0]
                var index = attri.expression_type
                // An expression_type outside mExpression's indices maps to its last entry: with 7
                // entries, both 9 and -1 give index 6.
                if (index >= mExpression.size || index < 0) index = mExpression.size - 1
                befFace.onBefFaceSuccess(mExpression[index], attri.exp_probs)
            }
        })
    }

    override fun addAlgorithmTask(config: TaskKey, flag: Boolean) {
        mEffectHelper?.addAlgorithmTask(config, flag)
    }

    override fun setFrontFaceDetectDegree(frontFaceDetectDegree: Int) {
    }
}
