/*
 * Draws camera preview frames through a face-effect pipeline and can record the processed frames
 * to video. Each frame follows one path: onDrawFrame latches the camera image,
 * EffectHelper.processTexture turns it into an effect texture, drawFrame puts that texture on
 * screen, and prepareVideoEncode feeds it to the encoder. Recording is driven by recordingStatus.
 * Callers on other threads only set flags or status values, and the render thread acts on them at
 * the next frame. onSurfaceCreated rebuilds the EffectHelper for each new GL context and resets
 * the recording state for that context.
 */
package com.braronix.library_camera.face.bytedance

import android.content.Context
import android.opengl.EGL14
import android.opengl.GLES20

import cn.ralneza.android.core.base.util.DevicesUtil

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.bytedance.labcv.effectsdk.BefFaceInfo
import com.bytedance.labcv.effectsdk.BytedEffectConstants
import com.braronix.library_camera.OnEncoderCallbackListener
import com.braronix.library_camera.encoder.TextureMovieEncoder
import com.braronix.library_camera.face.IBefFace
import com.braronix.library_camera.face.bytedance.utils.OrientationSensor
import com.braronix.library_camera.face.bytedance.v4.EffectHelper
import com.braronix.library_camera.face.bytedance.v4.algorithm.AlgorithmInterface
import com.braronix.library_camera.face.bytedance.v4.base.util.TaskKey
import com.braronix.library_camera.face.bytedance.v4.effect.EffectManager
import com.braronix.library_camera.face.bytedance.v4.effect.EffectResourceHelper

import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class ByteDanceRenderer(val context: Context) :
    BaseCameraRenderer() {

    private var mEffectHelper: EffectHelper? = null

    private var mVideoEncoder: TextureMovieEncoder? = null

    private var recordingEnabled = false

    // 0 off, 1 recording, 2 resume after surface re-creation,
    // 3 pause requested, 4 resume requested, 5 paused
    private var recordingStatus = 0

    /**
     * Rotation in degrees, set by setCameraOrientation. It is passed to processTexture, and its
     * complement (360 minus it) is passed to drawFrame.
     */
    private var cameraOrientation = 0

    private var changeCameraSelect = false

    private var mListener: OnEncoderCallbackListener? = null

    init {
        OrientationSensor.start(context)
        recordingEnabled = false
    }

    private var skipFrame = 0
    private val mBitRateFactor = 5

    /**
     * Output texture of the last processTexture call. It is -1 when there is no output and null
     * when mEffectHelper is null.
     */
    private var mDstTexture: Int? = -1

    override fun onDrawFrame(gl: GL10) {
        // Returns before clearing, so while the camera is switching or the renderer is paused,
        // nothing new is drawn.
        if (cameraChanging || isPaused) {
            return
        }
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)

        // If the camera is unavailable, the frame is left cleared to transparent black.
        if (!isCameraAvailable) return
        surfaceTexture?.updateTexImage() //必须调用
        mEffectHelper?.setCameraPosition(isFrontCamera())
        // Desktop study devices using the front camera always get a 180° rotation, whatever the
        // sensor reports.
        var orientation = OrientationSensor.getOrientation()
        if (DevicesUtil.isDesktopStudyDevices() && isFrontCamera()) {
            orientation = BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_180
        }
        LogUtils.e("Orientation == $orientation")
        // The OES camera texture is converted into a 2D texture with effects applied. The
        // timestamp falls back to System.nanoTime() when there is no SurfaceTexture.
        mDstTexture  =  mEffectHelper?.processTexture(
            surfaceTextureID,
            BytedEffectConstants.TextureFormat.Texture_Oes,
            previewWidth,
            previewHeight,
            cameraOrientation,
            true,
            orientation,
            surfaceTexture?.timestamp ?: System.nanoTime()
        )

        mDstTexture?.let {
            if (it != -1) {
                mEffectHelper?.drawFrame(
                    it,
                    BytedEffectConstants.TextureFormat.Texure2D,
                    previewWidth,
                    previewHeight,
                    360 - cameraOrientation, isFrontCamera(), false
                )
            }
            // This runs whenever the helper gave a result, even -1, so that pending start, stop
            // and pause transitions are still applied on this frame.
            prepareVideoEncode()
        }
    }

    /**
     * Called on the render thread, where the EGL context is current. It moves recordingStatus one
     * step toward what recordingEnabled and the pause/resume requests ask for, then hands the
     * current frame to the encoder if recording is active.
     */
    override fun prepareVideoEncode() {
        when {
            recordingEnabled -> {
                when (recordingStatus) {
                    0 -> {
                        // The encoder is built lazily on the first frame after startRecord. It
                        // gets a camera-dependent argument of 17 for front and 128 for back.
                        mVideoEncoder = TextureMovieEncoder(
                            context.resources,
                            if (isFrontCamera()) 17 else 128
                        )
                        mVideoEncoder?.setListener(mListener)
                        // Records at 1280x720 and 4096000 bits per second, sharing the render
                        // thread's current EGL context so the encoder can read mDstTexture.
                        mVideoEncoder?.startRecording(
                            TextureMovieEncoder.EncoderConfig(
                                savePath,
                                1280,
                                720,
                                4096000,
                                EGL14.eglGetCurrentContext(), null
                            )
                        )
                        recordingStatus = 1
                    }
                    1 -> {
                    }
                    2 -> {
                        // After surface re-creation the old EGL context is gone, so the encoder
                        // must switch to the new one before it resumes.
                        mVideoEncoder?.updateSharedContext(EGL14.eglGetCurrentContext())
                        mVideoEncoder?.resumeRecording()
                        recordingStatus = 1
                    }
                    3 -> {
                        mVideoEncoder?.pauseRecording()
                        recordingStatus = 5
                    }
                    4 -> {
                        mVideoEncoder?.resumeRecording()
                        recordingStatus = 1
                    }
                    5 -> {
                    }
                    else -> throw RuntimeException("unknown recording status $recordingStatus")
                }
            }
            // stopRecord only clears recordingEnabled. Whatever state the recording was in, the
            // next frame stops the encoder once and returns the status to 0.
            recordingStatus != 0 -> {
                when (recordingStatus) {
                    1, 2, 3, 4, 5 -> {
                        // stop recording
                        mVideoEncoder?.stopRecording()
                        recordingStatus = 0
                    }
                    else -> throw RuntimeException("unknown recording status $recordingStatus")
                }
            }
            else -> {
            }
        }
        mDstTexture?.let {
            // Frames are sent only while actively recording and only when the texture is valid, so
            // paused or failed frames are never encoded.
            if (recordingEnabled && recordingStatus == 1 && it != -1) {
                mVideoEncoder?.setTextureId(it)
                mVideoEncoder?.frameAvailable(surfaceTexture)
            }

        }

    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        if (isPaused) return
        mEffectHelper?.onSurfaceChanged(width, height)
    }

    /**
     * Runs for each new GL context. Effect resources tied to the old context are destroyed, and a
     * fresh helper is initialised and has its previous effect settings restored.
     */
    override fun onSurfaceCreated(gl: GL10, config: EGLConfig?) {
        LogUtils.d("onSurfaceCreated: ")
        GLES20.glEnable(GL10.GL_DITHER)
        GLES20.glClearColor(0f, 0f, 0f, 0f)

        // Copies the asset folder "resource" to the license cache path before EffectHelper is
        // created.
        ResourceUtils.copyFileFromAssets(
            "resource",
            EffectResourceHelper.FACE_LICENSE_CACHE
        )
        mEffectHelper?.destroy()
        mEffectHelper = EffectHelper(context, EffectManager.EffectType.PREVIEW)
        mEffectHelper?.init()
        mEffectHelper?.recoverStatus()
        if (recordingEnabled) {
            // A paused recording (status 3 or 5) takes the new EGL context now and stays paused.
            // An active one goes to status 2 so the next frame updates the context and resumes.
            if (recordingStatus == 3 || recordingStatus == 5) {
                // A paused recording takes the new EGL context now and stays paused.
                mVideoEncoder?.updateSharedContext(EGL14.eglGetCurrentContext())
            } else {
                recordingStatus = 2
            }
        } else {
            recordingStatus = 0
        }
    }


    override fun setSticker(path: String) {
        mEffectHelper?.setStickerAbs(path)
    }

    override fun removeSticker() {
        // Passing an empty path clears the sticker.
        mEffectHelper?.setStickerAbs("")
    }

    override fun setImageSize(width: Int, height: Int) {
        mEffectHelper?.setImageSize(width, height)
    }

    override fun adjustTextureBuffer() {
        mEffectHelper?.adjustTextureBuffer(cameraOrientation, isFrontCamera(), false)
    }

    override fun enableFace(enable: Boolean) {
        mEffectHelper?.setEffectOn(enable)
    }

    override fun isFrontCamera(): Boolean {
        return lensFacing == 0
    }

    override fun onCameraChanged() {
        changeCameraSelect = true
        mEffectHelper?.onCameraChanged()
    }

    override fun clearTexture() {
        // Releases the SurfaceTexture and deletes the GL texture, resetting the ID to -1 so a
        // second call skips the delete.
        surfaceTexture?.release()
        surfaceTexture = null
        if (surfaceTextureID != -1) {
            GLES20.glDeleteTextures(1, intArrayOf(surfaceTextureID), 0)
        }
        surfaceTextureID = -1
    }

    override fun destroy() {
        OrientationSensor.stop()
        mEffectHelper?.destroy()
    }

    override fun getTimeStamp(): Long {
        return surfaceTexture?.timestamp ?: System.nanoTime()
    }


    override fun setCameraChange(flag: Boolean) {
        cameraChanging = flag
    }

    override fun setVideoSavePath(path: String) {
        savePath = path
    }

    override fun setCameraOrientation(orientation: Int) {
        cameraOrientation = orientation
    }

    override fun startRecord() {
        recordingEnabled = true
        LogUtils.e("startRecord")
    }

    override fun stopRecord() {
        recordingEnabled = false
        LogUtils.e("stopRecord")
    }

    /**
     * With auto, the encoder is paused right away from the calling thread and the status jumps
     * straight to 5. Without auto, status 3 is set, and the render thread pauses the encoder on
     * the next frame. Either way, the status changes only from state 1.
     */
    override fun pauseRecord(auto: Boolean) {
        LogUtils.e("pauseRecord")
        if (auto) {
            if (mVideoEncoder == null) {
                mVideoEncoder = TextureMovieEncoder(context.resources, 17)
            }
            mVideoEncoder?.pauseRecording()
            if (recordingStatus == 1) {
                recordingStatus = 5
            }
            return
        }
        if (recordingStatus == 1) {
            recordingStatus = 3
        }
    }

    /**
     * Both paths move only from paused (5) to resume requested (4). The encoder actually resumes
     * on the next rendered frame.
     */
    override fun resumeRecord(auto: Boolean) {
        LogUtils.e("resumeRecord")
        if (auto) {
            if (recordingStatus == 5) {
                recordingStatus = 4
            }
            return
        }
        if (recordingStatus == 5) {
            recordingStatus = 4
        }
    }

    override fun isAudioEnd(): Boolean {
        return mVideoEncoder?.isAudioEnd ?: false
    }

    override fun addAlgorithmTask(config: TaskKey, flag: Boolean) {
        mEffectHelper?.addAlgorithmTask(config, flag)
    }

    override fun addResultCallback(befFace: IBefFace) {
        // Reports the first face's expression and the expression probabilities, but only when at
        // least one face106 result and at least one attribute entry are present.
        mEffectHelper?.addResultCallback(object :
            AlgorithmInterface.ResultCallback<BefFaceInfo>() {
            override fun doResult(t: BefFaceInfo?, framecount: Int) {
                val size = t?.face106s?.size
                if (t != null && size != null && size >= 1) {
                    val attris = t.attris
                    if (attris.size == 0) {
                        return
                    }

                    val attri = t.attris[0]
                    var index = attri.expression_type
                    // An out-of-range expression type maps to the last entry. For example, with 7
                    // entries, a type of 9 or -1 becomes index 6.
                    if (index >= mExpression.size || index < 0) {
                        index = mExpression.size - 1
                    }

                    val exp = mExpression[index]
                    val embraceProbs = attri.exp_probs
                    befFace.onBefFaceSuccess(exp, embraceProbs)
                }
            }

        })
    }

    override fun setOnEncoderCallbackListener(listener: OnEncoderCallbackListener) {
        mListener = listener
    }

}
