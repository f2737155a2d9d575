/*
 * Renders camera preview frames on the GL thread: each frame latches the camera image, converts
 * the external texture to 2D with a sensor-driven orientation, lets the effect tool process it,
 * draws it to the screen and then hands the same texture to the video encoder. Recording is a
 * small state machine: startRecord, stopRecord, pauseRecord and resumeRecord change
 * recordingEnabled or recordingStatus, and prepareVideoEncode acts on them during the next drawn
 * frame. The effect helper exists only after onSurfaceCreated; until then sticker, face and task
 * calls do nothing. A recreated surface rebuilds the filters and the helper, and makes an active
 * recording share the new EGL context.
 */
package com.braronix.library_camera.face.bytedance

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.GLES20

import cn.ralneza.android.core.base.util.DevicesUtil
import cn.ralneza.android.core.base.util.gl.OesTo2DFilter
import cn.ralneza.android.core.base.util.gl.orientationMap

import com.blankj.utilcode.util.LogUtils
import com.bytedance.labcv.effectsdk.BytedEffectConstants
import com.braronix.library_camera.OnEncoderCallbackListener
import com.braronix.library_camera.encoder.TextureHMovieEncoder
import com.braronix.library_camera.face.IBefFace
import com.braronix.library_camera.face.bytedance.opengl.GLFilter
import com.braronix.library_camera.face.bytedance.utils.OrientationSensor
import com.braronix.library_camera.face.bytedance.v4.base.util.TaskKey
import com.braronix.library_camera.face.duet.EffectToolInterface
import com.braronix.library_camera.face.duet.HemeraEffectTool

import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class ByteDanceHRenderer(val context: Context) : BaseCameraRenderer() {

    /**
     * Created anew in every onSurfaceCreated; while it is null, every method that delegates to it
     * does nothing.
     */
    private var mEffectHelper: EffectToolInterface? = null

    private var changeCameraSelect = false

    /**
     * Wanted recording state; prepareVideoEncode compares it with recordingStatus to start or stop
     * the encoder.
     */
    private var recordingEnabled = false

    /**
     * Created when recording starts from status 0, or by an automatic pause when none exists yet;
     * it is kept after a stop until the next start replaces it.
     */
    private var mVideoEncoder: TextureHMovieEncoder? = null

    /**
     * Final frame texture after conversion and effects; -1 until the first frame is drawn, and the
     * encoder reads it.
     */
    private var mDstTexture: Int = -1

    /**
     * Used only by adjustTextureBuffer; per-frame rotation uses sensorOrientation instead.
     */
    private var cameraOrientation = 0

    // 0 关闭, 1 录制中, 2 恢复会话, 3 请求暂停, 4 请求恢复, 5 已暂停
    private var recordingStatus = 0

    private var mListener: OnEncoderCallbackListener? = null

    /**
     * Starts at 270 and keeps its last value whenever the sensor reports 0 or 180; only other
     * readings replace it.
     */
    var sensorOrientation = 270

    /**
     * Turns the external camera texture into a 2D texture, with front-camera handling and the
     * mapped orientation set each frame.
     */
    private val oesTo2DFilter: OesTo2DFilter = OesTo2DFilter()

    /**
     * Draws the final texture to the surface at the size given in onSurfaceChanged.
     */
    private val screenFilter: GLFilter = GLFilter()

    init {
        // Orientation tracking starts at construction; destroy is the only place in this class
        // that stops it.
        OrientationSensor.start(context)
    }

    override fun onDrawFrame(gl: GL10?) {
        // Skips the whole frame, recording state changes included, while the camera is switching
        // or the renderer is paused.
        if (cameraChanging || isPaused) {
            return
        }
        if (!isCameraAvailable) {
            return
        }
        // Latches the newest camera image into the external texture before any filter reads it.
        surfaceTexture?.updateTexImage()
        mEffectHelper?.setCameraPosition(isFrontCamera())
        oesTo2DFilter.setFrontCamera(isFrontCamera())
        // Example: readings of 90 and then 0 leave sensorOrientation at 90, while a reading of 270
        // replaces it.
        val orientationRotation = OrientationSensor.getOrientationRotation()
        sensorOrientation =
            if (orientationRotation == 0 || orientationRotation == 180) sensorOrientation else orientationRotation
        // 部分设备使用固定的摄像头方向
        if (DevicesUtil.isDesktopStudyDevices() && isFrontCamera()) {
            // Applied after the sensor value, so on these devices rotation has no effect.
            sensorOrientation = 270
        }
        // Checked last, so it wins even over the front-camera value above.
        if (DevicesUtil.isBlueBerryDevices()) {
            sensorOrientation = 90
        }
        oesTo2DFilter.setCameraOrientation(sensorOrientation.orientationMap())
        LogUtils.e("Orientation == $sensorOrientation")
        surfaceTexture?.let {
            // Draws into a 2D texture at preview size and returns that texture's id.
            mDstTexture = oesTo2DFilter.onDrawFrame(it, previewWidth, previewHeight)
            val oesTexture = mDstTexture
            // With no helper the filter's texture stays in place, so the frame still reaches the
            // screen and the encoder.
            mDstTexture = mEffectHelper?.processOesTexture(
                oesTexture,
                previewWidth,
                previewHeight,
                0,
                BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_90,
                isFrontCamera()
            ) ?: mDstTexture
            screenFilter.onDrawFrame(mDstTexture)
            // Runs after the screen draw so the encoder receives the same texture that was shown.
            prepareVideoEncode()
        }
        // Runs even without a surface texture; it does nothing while the helper is absent or of
        // another type.
        getHemeraEffectTool()?.pushFaceData()
    }




    /**
     * Advances recording once per frame. Example: startRecord, then status 0 creates an encoder
     * and becomes 1; pauseRecord(false) sets 3, and the next frame pauses and sets 5; resumeRecord
     * sets 4, and the next frame resumes and sets 1; stopRecord makes any nonzero status stop and
     * reset to 0.
     */
    override fun prepareVideoEncode() {
        if (recordingEnabled) {
            when (recordingStatus) {
                0 -> {
                    // start recording
                    mVideoEncoder = TextureHMovieEncoder(context.resources, 32)
                    // Only a listener set before this frame reaches the encoder;
                    // setOnEncoderCallbackListener does not update an existing one.
                    mVideoEncoder?.setListener(mListener)
                    mVideoEncoder?.startRecording(
                        TextureHMovieEncoder.EncoderConfig(
                            savePath,
                            1280,
                            720,
                            4096000,
                            EGL14.eglGetCurrentContext()
                        )
                    )
                    recordingStatus = 1
                }
                2 -> {
                    // From a previous recording session
                    mVideoEncoder?.updateSharedContext(EGL14.eglGetCurrentContext())
                    // re-acquire previous encoder session
                    mVideoEncoder?.resumeRecording()
                    recordingStatus = 1
                }
                1 -> {
                }
                4 -> {
                    recordingStatus = 1
                    mVideoEncoder?.resumeRecording()
                }
                // A manual pause is only requested elsewhere; the encoder is paused here, from the
                // drawing thread.
                3 ->{
                    mVideoEncoder?.pauseRecording()
                    recordingStatus = 5
                }
                5 -> {
                }
                else -> throw RuntimeException("unknown recording status $recordingStatus")
            }
        } else {
            when (recordingStatus) {
                // Any active, paused or pending state stops the encoder once recording is
                // disabled.
                1, 2, 3, 4, 5 -> {
                    // stop recording
                    mVideoEncoder?.stopRecording()
                    recordingStatus = 0
                }
                0 -> {
                }
                else -> throw RuntimeException("unknown recording status $recordingStatus")
            }
        }

        // Only status 1 sends frames: the frame that starts or resumes sends one, and the frame
        // that pauses or stops sends none.
        if (recordingEnabled && recordingStatus == 1) {
            mVideoEncoder?.setTextureId(mDstTexture)
            mVideoEncoder?.frameAvailable()
        }
    }

    /**
     * While paused a size change is not applied to the effect or the screen filter.
     */
    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        if (isPaused) {
            return
        }
        mEffectHelper?.onSurfaceChanged(width, height)
        screenFilter.onSurfaceChanged(width, height)
    }

    /**
     * GL objects do not carry over to a new context, so the programs and the helper are rebuilt
     * each time.
     */
    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        LogUtils.d("onSurfaceCreated: ")
        oesTo2DFilter.createProgram()

        screenFilter.createProgram()
        // The previous surface's helper is released before it is replaced.
        mEffectHelper?.release()
        mEffectHelper = getEffectTool()
        mEffectHelper?.init(context)
        // Example: if the recording was paused (3 or 5), the encoder takes the new context and
        // later resumes through 5, 4, 1; any other state becomes 2 if recording is on, or 0 if
        // not.
        if (recordingEnabled && (recordingStatus == 3 || recordingStatus == 5)) {
            // A paused recording takes the new EGL context now and stays paused.
            mVideoEncoder?.updateSharedContext(EGL14.eglGetCurrentContext())
        } else {
            recordingStatus = if (recordingEnabled) 2 else 0
        }
    }

    override fun setSticker(path: String) {
        mEffectHelper?.setSticker(path)
    }

    override fun removeSticker() {
        mEffectHelper?.removeSticker()
    }

    override fun setImageSize(width: Int, height: Int) {
        mEffectHelper?.setImageSize(width, height)
    }

    override fun adjustTextureBuffer() {
        // Uses cameraOrientation from setCameraOrientation, not the per-frame sensor value.
        mEffectHelper?.adjustTextureBuffer(cameraOrientation, isFrontCamera(), false)
    }

    override fun enableFace(enable: Boolean) {
        mEffectHelper?.setEffectOn(enable)
    }

    override fun isFrontCamera(): Boolean {
        // Lens facing 0 counts as front; mirroring and the effect's camera position each frame
        // depend on this.
        return lensFacing == 0
    }

    override fun onCameraChanged() {
        changeCameraSelect = true
        mEffectHelper?.onCameraChanged()
    }

    /**
     * Needs a current GL context; the texture is deleted only while an id is held, and -1
     * afterwards stops a second delete.
     */
    override fun clearTexture() {
        surfaceTexture?.release()
        surfaceTexture = null
        if (surfaceTextureID != -1) {
            GLES20.glDeleteTextures(1, intArrayOf(surfaceTextureID), 0)
        }
        surfaceTextureID = -1
    }

    override fun destroy() {
        OrientationSensor.stop()
        mEffectHelper?.release()
    }

    override fun getTimeStamp(): Long {
        // Falls back to System.nanoTime without a surface texture, so the value is always in
        // nanoseconds.
        return surfaceTexture?.timestamp ?: System.nanoTime()
    }

    private fun getEffectTool(): EffectToolInterface {
        return HemeraEffectTool()
    }

    override fun setCameraChange(flag: Boolean) {
        // While true, onDrawFrame returns early, so nothing is drawn or recorded.
        cameraChanging = flag
    }

    override fun setVideoSavePath(path: String) {
        savePath = path
    }


    override fun setCameraOrientation(orientation: Int) {
        cameraOrientation = orientation
    }

    override fun startRecord() {
        // Only records the wish; the encoder starts on the next drawn frame.
        recordingEnabled = true
        LogUtils.e("startRecord")
    }

    override fun stopRecord() {
        recordingEnabled = false
        LogUtils.e("stopRecord")
    }

    /**
     * With auto the encoder pauses at once on the caller's thread, one is created if none exists,
     * and status 1 goes straight to 5; otherwise 1 only becomes 3 for the next frame. Any status
     * other than 1 is left as it is.
     */
    override fun pauseRecord(auto: Boolean) {
        LogUtils.e("pauseRecord")
        if (auto) {
            if (mVideoEncoder == null) {
                mVideoEncoder = TextureHMovieEncoder(context.resources, 32)
            }
            mVideoEncoder?.pauseRecording()
            if (recordingStatus == 1) recordingStatus = 5
        } else {
            if (recordingStatus == 1) recordingStatus = 3
        }
    }

    /**
     * Both branches act the same: only status 5 becomes 4, which the next frame resumes; a pending
     * pause (3) is not cancelled.
     */
    override fun resumeRecord(auto: Boolean) {
        LogUtils.e("resumeRecord")
        if (auto) {
            if (recordingStatus == 5) recordingStatus = 4
        } else {
            if (recordingStatus == 5) recordingStatus = 4
        }
    }

    override fun isAudioEnd(): Boolean {
        // False when no encoder exists.
        return mVideoEncoder?.isAudioEnd?:false
    }

    /**
     * Evaluates to Unit and does nothing while there is no helper, as before the first
     * onSurfaceCreated.
     */
    override fun addAlgorithmTask(config: TaskKey, flag: Boolean)  = mEffectHelper?.addAlgorithmTask(config,flag)?:let{}

    override fun addResultCallback(callBack: IBefFace) = mEffectHelper?.addResultCallback(callBack)?:let{}

    /**
     * Returns null without a helper; a helper of another type throws ClassCastException, which is
     * logged and also gives null.
     */
    private fun getHemeraEffectTool(): HemeraEffectTool? {
        try {
            return mEffectHelper?.let { it as HemeraEffectTool }
        }catch (exception: Exception){
            LogUtils.d(exception.message)
        }
        return null
    }
    /**
     * Stored only; it applies to encoders created after this call.
     */
    override fun setOnEncoderCallbackListener(listener:OnEncoderCallbackListener) {
        mListener = listener
    }

}
