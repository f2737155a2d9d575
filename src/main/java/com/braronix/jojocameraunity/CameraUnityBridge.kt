/*
 * Implements the camera interface by passing every call, unchanged, to one delegate. The init
 * block always builds a CameraUnityBridgeOld with the same context and player name, and nothing in
 * the class assigns the delegate again. Return values, such as the camera list and the recording
 * result, come straight back from the delegate. Call order and state therefore depend only on the
 * delegate.
 */
package com.braronix.jojocameraunity

import android.content.Context

class CameraUnityBridge(val context: Context, val unityPlayerName: String) : ICameraUnity {

    /**
     * The delegate is assigned in init before any method can run, so reading this lateinit never
     * throws.
     */
    private lateinit var cameraUnity: ICameraUnity
    private var enableOld = true

    init {

        cameraUnity = CameraUnityBridgeOld(context, unityPlayerName)
    }

    /**
     * The return type is nullable, so a null camera list from the delegate goes through to the
     * caller unchanged.
     */
    override fun getAvailableCameras(): String? = cameraUnity.getAvailableCameras()

    override fun create(cameraName: String, preset: String, enableAudio: Boolean) {
        cameraUnity.create(cameraName, preset, enableAudio)
    }

    override fun initialize(
        encoderBitrate: Int,
        encodeType: Int,
        encodeTextureWidth: Int,
        encodeTextureHeight: Int,
        encodeTexturePosition: Int,
        encodeFPS: Int
    ) {
        cameraUnity.initialize(
            encoderBitrate,
            encodeType,
            encodeTextureWidth,
            encodeTextureHeight,
            encodeTexturePosition,
            encodeFPS
        )
    }

    /**
     * unityTextureId unity 里渲染到的纹理id
     */
    override fun setTextureId(unityTextureId: Int, unityTextureWidth: Int, unityTextureHeight: Int) {
        cameraUnity.setTextureId(unityTextureId,unityTextureWidth,unityTextureHeight)
    }

    override fun startVideoRecording() {
        cameraUnity.startVideoRecording()
    }

    override fun pauseVideoRecording() {
        cameraUnity.pauseVideoRecording()
    }

    override fun resumeVideoRecording() {
        cameraUnity.resumeVideoRecording()
    }

    override fun stopVideoRecording(): String = cameraUnity.stopVideoRecording()

    override fun stop() {
        cameraUnity.stop()
    }

    override fun setSticker(path: String) {
        cameraUnity.setSticker(path)
    }

    override fun setWorkEnable(type: Int, enable: Boolean) {
        cameraUnity.setWorkEnable(type, enable)
    }

    override fun getFrameFaceEmotionData(): String = cameraUnity.getFrameFaceEmotionData()
}
