/*
 * Bridges a camera pipeline to Unity: public calls enqueue messages into msgQueue, and a
 * background thread started by initialize takes them one at a time from the head, running the
 * matching Inner method and removing a message only once that method accepts it. A status field
 * moves from IDLE to START_PREVIEWING to DURATION_PREVIEWING, to and from RECORDING, and back to
 * IDLE, and each step checks it before acting. Preview starts in two phases: startPreviewInner
 * picks a size and reports readiness, then nCallStartPreview starts an EGL thread whose renderer
 * hands a SurfaceTexture to initCamera, which opens the camera and sends the texture id to Unity.
 * Each frame may pass through face, emotion and crop processing before it is drawn, and results
 * and errors go back to Unity through UnitySendMessage.
 */
package com.braronix.jojocameraunity

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.view.Surface

import com.braronix.camera.bean.JoJoCameraInfoBean
import com.braronix.camera.bean.JoJoCameraQualityBean
import com.braronix.camera.enums.JoJoCameraFacing
import com.braronix.camera.enums.JoJoQuality
import com.braronix.camera.listener.JoJoCameraListener
import com.braronix.camera.manager.JoJoCameraManager
import com.braronix.camera.manager.JoJoHemeraManager
import com.braronix.camera.opengl.egl.JoJoEglListener
import com.braronix.camera.opengl.egl.JoJoEglThread
import com.braronix.camera.opengl.listener.JoJoGlListener
import com.braronix.camera.opengl.render.JoJoCropRender
import com.braronix.camera.opengl.render.JoJoIGlRender
import com.braronix.camera.record.IEglEnvListener
import com.braronix.camera.util.JoJoCameraPermissionUtil
import com.braronix.camera.util.JoJoPixUtil
import com.braronix.camera.util.JoJoScreenUtil
import com.braronix.jojocameraunity.bean.JoJoCameraMsgBean
import com.braronix.jojocameraunity.bean.JoJoCameraStartPreviewBean
import com.braronix.jojocameraunity.bean.JoJoCameraStartRecordBean
import com.braronix.jojocameraunity.bean.JoJoErrorBean
import com.braronix.jojocameraunity.bean.JoJoFboTextureIdBean
import com.braronix.jojocameraunity.bean.JoJoVideoPathBean
import com.braronix.jojocameraunity.enums.JoJoCameraMsgType
import com.braronix.jojocameraunity.enums.JoJoCameraUnityStatus
import com.braronix.jojocameraunity.listener.JoJoOnCameraInfoListener
import com.braronix.camera.log.JoJoLog
import com.braronix.jojocameraunity.render.JoJoGLUnityRender
import com.braronix.cicadaplayer.util.FastJsonUtils
import com.unity3d.player.UnityPlayer

import cn.ralneza.jaltetro.android.core.common.hemera.bean.FlowConfig

import java.util.ArrayList
import java.util.concurrent.ConcurrentLinkedDeque

/**
 * Public methods run on the caller's thread and mostly only enqueue work; camera and recording
 * state changes happen on the message loop thread, the EGL thread and the camera callbacks, which
 * is why status and several flags are volatile.
 */
class JoJoCameraUnity(val context: Context) : JoJoICameraUnity {
    var cameraManager: JoJoCameraManager? = null
    private var eglThread: JoJoEglThread? = null
    private var unityPlayerName = ""
    private var quality: JoJoQuality = JoJoQuality.LOW
    private var facing: JoJoCameraFacing = JoJoCameraFacing.FACING_FRONT
    private var requestFps: Int = 30
    private var cameraInfos: ArrayList<JoJoCameraInfoBean>? = null
    /**
     * Native EGL handles from JoJoNativeGl; 0 means no environment exists. The record handle is
     * created in startRecordInner and the render handle in the EGL thread's initEgl.
     */
    private var recordNativePtr: Long = 0
    private var renderNativePtr: Long = 0
    private var surface: Surface? = null
    /**
     * Values from setRecordInfo. A value of 0 or less is replaced with a default in
     * startRecordInner, and the replacement is kept for later recordings.
     */
    private var recordWidth = 0
    private var recordHeight = 0
    private var recordBitrate = 0
    /**
     * Set by rotate2 from the screen rotation and passed as the rotation of recorded video.
     */
    private var videoRotate = 0
    /**
     * Chosen by JoJoPixUtil.checkPixFit in startPreviewInner; the EGL surface, camera buffer and
     * size reported to Unity all come from it, so it must be non-null before nCallStartPreview
     * runs.
     */
    var recordSize: JoJoCameraQualityBean? = null
    @Volatile
    private var status = JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_IDLE
    /**
     * Starts true and is only set false by initialize; the message loop checks it on each pass.
     */
    private var needExit = true
    /**
     * Commands are consumed from the head only. A handler that returns false leaves its message at
     * the head so the loop retries it after 100 ms, which keeps commands in order.
     */
    private val msgQueue = ConcurrentLinkedDeque<JoJoCameraMsgBean>()

    companion object {
        // Runs once, when the class is first initialized, so the native library is loaded before
        // any JoJoNativeGl call.
        init {
            System.loadLibrary("JoJoCameraAndroid")
            JoJoLog.d("init hashCode:${this.hashCode()}")
        }
    }

    /**
     * Milliseconds since onRecordStart, refreshed on each rendered frame while recording. For
     * example, a start at 10,000 ms and a frame at 12,500 ms give 2,500.
     */
    var recordIngTime: Long = 0
    var startRecordTime: Long = 0
    @Volatile
    var recordIng: Boolean = false
    private var glRender: JoJoIGlRender? = null
    var onPrepareListener: JoJoOnCameraInfoListener? = null
    var hemeraManager: JoJoHemeraManager? = null
    private var isLand: Boolean = false

    /**
     * Position in this array is the emotion index sent to onEmotion; getEmotionIndex maps a tag to
     * it.
     */
    private var labels: Array<String> = arrayOf("Angry", "Disgust", "Fear", "Happy", "Sad", "Surprise", "Neutral")

    @Volatile
    var enableFaceCorpDetection:Boolean = false
    /**
     * Crop paddings handed to JoJoCropRender.updateVertex. They are overwritten with orientation
     * presets in nCallStartPreview, so values from enableFaceDetection only last until the next
     * preview start.
     */
    var paddingLeft = 0.2f
    var paddingTop = 0.3f
    var paddingRight = 0.2f
    var paddingBottom = .0f
    var cropRender:JoJoCropRender? = null
    @Volatile
    var emoRecognitionEnable = false
    var faceDetectionEnable = false
    var enableHemera = false
    var stickerEnable:Boolean = false
    var stickerPath:String = ""
    var virtualBgEnable:Boolean = false

    /**
     * Must be called before the other commands, because it starts the thread that consumes
     * msgQueue. Any messages left from earlier use are dropped first.
     */
    override fun initialize(unityPlayerName: String) {
        JoJoLog.d("initialize hashCode:${this.hashCode()}")
        msgQueue.clear()
        needExit = false
        startMsgLoop()
        this.unityPlayerName = unityPlayerName
        if (cameraManager == null) {
            cameraManager = JoJoCameraManager(context)
        }
    }

    override fun getCameraCount(): Int {
        JoJoLog.d("getCameraCount")
        return cameraManager?.getCameraCount() ?: 0
    }

    override fun getCameraInfo(index: Int): String {
        val json = FastJsonUtils.objectToJson(cameraManager?.getCameraInfo(index))
        JoJoLog.d("getCameraInfo is index=$index $json")
        return json
    }

    /**
     * Reads the camera list once and caches it in cameraInfos; later calls, and
     * getCameraInfoByIndex, reuse the cached list.
     */
    override fun getCameraInfos(): String {
        if (cameraManager == null) {
            cameraManager = JoJoCameraManager(context)
        }
        if (cameraInfos == null) {
            cameraInfos = cameraManager?.getCameraInfos()
        }
        val json = FastJsonUtils.objectToJson(cameraInfos)
        JoJoLog.d("getCameraInfos is $json")
        return json
    }

    override fun getVersion(): String {
        JoJoLog.d("getVersion")
        return "1.0.0"
    }

    /**
     * Without camera permission nothing is queued; onCameraError reports the failure to Unity and
     * also queues stop commands through resetCamera.
     */
    override fun startPreview(deviceIndex: Int, quality: Int, requestFps: Int) {
        JoJoLog.d("startPreview")
        if (!JoJoCameraPermissionUtil.haveCameraPermission(context)) {
            JoJoLog.d("have no camera permission")
            onCameraError(JoJoErrorBean(0, "have no camera permission"))
            return
        }
        msgQueue.addLast(
            JoJoCameraMsgBean(
                JoJoCameraMsgType.START_PREVIEW.getType(),
                JoJoCameraStartPreviewBean(deviceIndex, quality, requestFps)
            )
        )
    }

    fun setOnCameraListener(onPrepareListener: JoJoOnCameraInfoListener?) {
        this.onPrepareListener = onPrepareListener
    }

    override fun setRecordInfo(recordWidth: Int, recordHeight: Int, recordBitrate: Int) {
        this.recordWidth = recordWidth
        this.recordHeight = recordHeight
        this.recordBitrate = recordBitrate
    }

    /**
     * Clearing first drops any pending start or record commands, so STOP_PREVIEW is the only
     * queued command.
     */
    override fun stopPreview() {
        msgQueue.clear()
        msgQueue.addLast(JoJoCameraMsgBean(JoJoCameraMsgType.STOP_PREVIEW.getType()))
    }

    /**
     * Audio permission is checked only when audio is requested.
     */
    override fun startRecord(path: String, recordAudio: Boolean) {
        if (recordAudio && !JoJoCameraPermissionUtil.haveRecordPermission(context)) {
            JoJoLog.d("have no record permission")
            onCameraError(JoJoErrorBean(0, "have no record permission"))
            return
        }
        msgQueue.addLast(
            JoJoCameraMsgBean(
                JoJoCameraMsgType.START_RECORD.getType(),
                JoJoCameraStartRecordBean(path, recordAudio)
            )
        )
    }

    /**
     * Returns 0 whenever recording is not active, even if recordIngTime still holds the last
     * value.
     */
    override fun getRecordTime(): Long {
        return if (recordIng) recordIngTime else 0
    }

    override fun pauseRecord() {
        msgQueue.addLast(JoJoCameraMsgBean(JoJoCameraMsgType.PAUSE_RECORD.getType()))
    }

    override fun resumeRecord() {
        msgQueue.addLast(JoJoCameraMsgBean(JoJoCameraMsgType.RESUME_RECORD.getType()))
    }

    /**
     * Pending commands are discarded so the stop is handled next.
     */
    override fun stopRecord() {
        msgQueue.clear()
        msgQueue.addLast(JoJoCameraMsgBean(JoJoCameraMsgType.STOP_RECORD.getType()))
    }

    /**
     * The loop handles RELEASE_EXIT and then ends its thread; initialize must be called again
     * before any further command is processed.
     */
    override fun dispose() {
        msgQueue.clear()
        msgQueue.addLast(JoJoCameraMsgBean(JoJoCameraMsgType.RELEASE_EXIT.getType()))
    }

    override fun callUnity(obj: String, method: String, json: String) {
        JoJoLog.d("callUnity:$method => $json")
        UnityPlayer.UnitySendMessage(obj, method, json)
    }

    /**
     * stopRecord clears the queue and adds STOP_RECORD, so the queue ends up holding exactly
     * STOP_RECORD followed by STOP_PREVIEW.
     */
    override fun resetCamera() {
        stopRecord()
        msgQueue.addLast(JoJoCameraMsgBean(JoJoCameraMsgType.STOP_PREVIEW.getType()))
    }

    override fun setDebug(enable: Boolean) {
        JoJoLog.setDebug(enable)
    }

    override fun enableHemera(enable: Boolean) {
        this.enableHemera = enable
    }

    override fun enableFaceDetection(enable: Boolean, paddingLeft:Float, paddingTop:Float, paddingRight:Float, paddingBottom:Float) {
        this.enableFaceCorpDetection = enable
        this.paddingLeft = paddingLeft
        this.paddingTop = paddingTop
        this.paddingRight = paddingRight
        this.paddingBottom = paddingBottom
    }

    override fun setSticker(path: String) {
        stickerPath = path
        hemeraManager?.setSticker(path)
    }

    /**
     * Types 0 to 3 toggle the face, emotion, sticker and virtual background flags, and other
     * values change nothing. enableHemera is then recomputed from all four, so it overrides any
     * earlier enableHemera(true) call when all four are off.
     */
    override fun setWorkEnable(type: Int, enable: Boolean) {
        when(type) {
            0 -> faceDetectionEnable = enable
            1 -> emoRecognitionEnable = enable
            2 -> stickerEnable = enable
            3 -> virtualBgEnable = enable
        }
        enableHemera = faceDetectionEnable || emoRecognitionEnable || stickerEnable || virtualBgEnable
    }
    /**
     * Second phase of preview start, after readiness was reported: picks crop padding presets from
     * the current orientation, landscape using the wider set, then starts the EGL thread.
     */
    fun nCallStartPreview() {
        JoJoLog.d("nCallstartPreview")
        isLand = (JoJoScreenUtil.getScreenOrientation(context) == Configuration.ORIENTATION_LANDSCAPE)
        if (isLand) {
            paddingLeft = 0.8f
            paddingTop = 1f
            paddingRight = 0.8f
            paddingBottom = 0.2f
        } else {
            paddingLeft = 0.2f
            paddingTop = 0.3f
            paddingRight = 0.2f
            paddingBottom = .0f
        }
        startEglThread()
    }

    /**
     * Runs only in START_PREVIEWING, which startPreviewInner sets. The listener below is driven by
     * the EGL thread: initEgl, then onChange building the renderer, whose onSurface opens the
     * camera, then onDraw per frame, and onDestroy followed by destroyEgl on shutdown.
     */
    private fun startEglThread() {
        if (status != JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_START_PREVIEWING) {
            JoJoLog.d("startEglThread wrong status ${status.getMsg()}")
            return
        }
        JoJoLog.d("startEglThread ${recordSize?.width} ${recordSize?.height}")
        eglThread = JoJoEglThread(null, null, recordSize!!.width, recordSize!!.height)
        eglThread?.setEglListener(object : JoJoEglListener {
            override fun initEgl(): Boolean {
                // The returned handle is used by onDraw for swapping and is passed to the
                // recording environment in startRecordInner.
                renderNativePtr = JoJoNativeGl.initEglEnv()
                return true
            }

            override fun onCreate() {
                JoJoLog.d("startEglThread onCreate")
            }

            override fun onChange(w: Int, h: Int) {
                JoJoLog.d("startEglThread onChange $w $h")
                // The renderer and its listener are created once per EGL thread; later onChange
                // calls only update sizes.
                if (glRender == null) {
                    glRender = JoJoGLUnityRender(context)
                    glRender?.setGlListener(object : JoJoGlListener {
                        override fun onSurface(surfaceTexture: SurfaceTexture, fboTexTureId: Int) {
                            JoJoLog.d("onSurface: fboTextureId=$fboTexTureId")
                            // The buffer size must match recordSize before the camera writes to
                            // it, so frames come in at the size used for the EGL surface.
                            surfaceTexture.setDefaultBufferSize(recordSize!!.width, recordSize!!.height)
                            initCamera(surfaceTexture, fboTexTureId)
                        }

                        override fun updateRotate() {
                            updateOration(context)
                        }

                        // Keeps recordIngTime current so getRecordTime can read it from another
                        // thread.
                        override fun onFrame() {
                            if (cameraManager != null && recordIng) {
                                recordIngTime = System.currentTimeMillis() - startRecordTime
                                JoJoLog.d("录制时间 " + (recordIngTime / 1000.0))
                            }
                        }

                        // Returns the texture id to draw for this frame: the crop render output
                        // when face cropping is on and a face rectangle exists, otherwise the
                        // processor's output id, otherwise the input texture unchanged.
                        override fun onFaceDetection(fboTexTureId: Int, width:Int, height:Int): Int {
                            JoJoLog.d("onFaceDetection enableHemera:$enableHemera faceDetectionEnable:$faceDetectionEnable emoRecognitionEnable:$emoRecognitionEnable stickerEnable:$stickerEnable virtualBgEnable:$virtualBgEnable")
                            if(enableHemera) {
                                // The processor and crop renderer are created lazily on the first
                                // frame with enableHemera set. The FlowConfig flags are those of
                                // that moment; this code does not rebuild it when they change
                                // later.
                                if (hemeraManager == null) {
                                    hemeraManager = JoJoHemeraManager()
                                    val flowConfig = FlowConfig(context, faceDetectionEnable, emoRecognitionEnable, true)
                                    hemeraManager!!.init(flowConfig)
                                    hemeraManager!!.setViewSize(width, height)
                                    hemeraManager!!.setSticker(stickerPath)
                                }
                                if(cropRender == null) {
                                    cropRender = JoJoCropRender(context)
                                    cropRender?.onCreate()
                                    cropRender?.onChange(width, height)
                                }
                            }

                            hemeraManager?.let {
                                // The enable state is pushed on every frame, so turning
                                // enableHemera off stops processing without releasing the
                                // processor.
                                it.setEnable(enableHemera)
                                if(enableHemera) {
                                    val hemeraBean = it.process(fboTexTureId, width, height)
                                    hemeraBean?.let {
                                        if(emoRecognitionEnable) {
                                            val emo = hemeraManager!!.emotion
                                            if(emo != null) {
                                                // Sends "index,confidence,tag"; for example a
                                                // "Happy" tag at 0.9 confidence gives "3,0.9,Happy".
                                                onPrepareListener?.onEmotion("${getEmotionIndex(emo.emotionTag)}," + emo.confidence + "," + emo.emotionTag)
                                            }
                                        }else {
                                            // A result exists but emotion recognition is off, so
                                            // the fixed "-2,1,face" is sent.
                                            onPrepareListener?.onEmotion("-2,1,face")
                                        }

                                        if(enableFaceCorpDetection && it.rectF != null) {
                                            cropRender?.let { r ->
                                                r.updateVertex(it.rectF!!, paddingLeft, paddingTop, paddingRight, paddingBottom)
                                                val rsId = r.onDraw(fboTexTureId)
                                                return rsId!!.toInt()
                                            }
                                        }
                                        return if(it.id != null) {
                                            it.id!!
                                        }else {
                                            fboTexTureId
                                        }
                                    }
                                    // Reached when process returns null; "-1,0,none" is sent.
                                    onPrepareListener?.onEmotion("-1,0,none")
                                }
                            }

                            return fboTexTureId
                        }
                    })
                    glRender?.onCreate()
                }
                // recordWidth and recordHeight may still be 0 here if setRecordInfo was not
                // called, since defaults are filled only when recording starts.
                glRender?.setRenderSize(recordWidth, recordHeight)
                glRender?.onChange(w, h)
            }

            override fun onDraw() {
                // Draws the current frame and presents it through the native render environment.
                glRender?.onDraw(0)
                renderNativePtr?.run {
                    JoJoNativeGl.eglSwap(this)
                }
            }

            // Releases GL-side objects on the EGL thread and nulls them, so a later preview start
            // recreates them in onChange and onFaceDetection.
            override fun onDestroy() {
                JoJoLog.d("elg thread exit")
                glRender?.onDestroy()
                cropRender?.onDestroy()
                hemeraManager?.release()
                glRender = null
                cropRender = null
                hemeraManager = null
                surface?.release()
                surface = null
            }

            override fun destroyEgl() {
                JoJoLog.d("startEglThread destroyEgl")
                JoJoNativeGl.destroyEglEnv(renderNativePtr)
                renderNativePtr = 0
                // Returning to IDLE here lets a later START_PREVIEW take the full start path
                // again.
                status = JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_IDLE
            }
        })
        // start must come first so the thread exists; onCreate and onChange then drive creation at
        // recordSize.
        eglThread?.start()
        eglThread?.onCreate()
        eglThread?.onChange(recordSize!!.width, recordSize!!.height)
    }

    /**
     * Called on the EGL thread once the renderer has its SurfaceTexture. It registers camera
     * callbacks before opening the camera so onPreviewStart cannot be missed, then reports the
     * texture id and size to Unity.
     */
    fun initCamera(surfaceTexture: SurfaceTexture, fboTexTureId: Int) {
        JoJoLog.d("initCamera")
        if (cameraManager == null) {
            JoJoLog.d("cameraManager is null")
            return
        }
        surface = Surface(surfaceTexture)

        cameraManager?.setCameraListener(object : JoJoCameraListener {
            override fun onPreviewStart() {
                callUnity(unityPlayerName, "OnCameraReady", "")
                // Reaching DURATION_PREVIEWING is what lets queued START_RECORD and STOP_PREVIEW
                // commands that were waiting get handled.
                status = JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_DURATION_PREVIEWING
            }

            override fun onPreviewStop() {
            }

            override fun onPreviewError(
                errorCode: Int,
                errorMsg: String
            ) {
                // A failure during start moves status to STOP_RECORD so the STOP_RECORD and
                // STOP_PREVIEW commands queued by onCameraError can both complete and return
                // status to IDLE.
                if (status == JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_START_PREVIEWING) {
                    status = JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_STOP_RECORD
                }
                onCameraError(JoJoErrorBean(errorCode, errorMsg))
            }

            override fun onRecordStart() {
                // Marks the start time that onFrame subtracts from.
                startRecordTime = System.currentTimeMillis()
                recordIngTime = 0
                recordIng = true
                JoJoLog.d("开始录制")
            }

            override fun onRecordStop() {
            }

            override fun onRecordComplete(path: String) {
                recordIng = false
                JoJoLog.d("完成录制")
                val error = FastJsonUtils.objectToJson(JoJoVideoPathBean(path))
                callUnity(unityPlayerName, "OnCameraRecordComplete", error)
                JoJoLog.d("onComplete:$path")
            }

            override fun onRecordError(
                errorCode: Int,
                errorMsg: String
            ) {
                recordIng = false
                onCameraError(JoJoErrorBean(errorCode, errorMsg))
            }

            override fun onLog(
                tag: String,
                level: String,
                content: String
            ) {
            }
        })
        cameraManager?.openCamera(
            surface!!, facing,
            recordSize!!.width, recordSize!!.height, recordSize!!.bitRate
        )
        var width = recordSize!!.width
        var height = recordSize!!.height
        val screenRotate = JoJoScreenUtil.getScreenRotation(context)
        JoJoLog.d("screen rotate is $screenRotate")
        // The reported size is swapped when getScreenRotation returns 0 or 2. For example, a
        // 1920x1080 recordSize is reported to Unity as 1080x1920.
        if(screenRotate == 0 || screenRotate == 2) {
            width = recordSize!!.height
            height = recordSize!!.width
        }
        val json =
            FastJsonUtils.objectToJson(JoJoFboTextureIdBean(fboTexTureId, width, height))
        callUnity(unityPlayerName, "OnCameraTexturePtrChange", json)
        JoJoLog.d("json is $json")
    }

    private fun reset() {
        glRender?.reset()
    }

    private fun rotate(angle: Float, x: Float, y: Float, z: Float) {
        glRender?.setRotate(angle, x, y, z)
    }

    /**
     * Does nothing unless context is an Activity; the rotation is read from the screen and applied
     * for the current facing.
     */
    fun updateOration(context: Context?) {
        if (context == null) {
            return
        }
        if (context is Activity) {
            val rotate = JoJoScreenUtil.getScreenRotation(context)
            rotate2(rotate, facing)
        }
    }

    /**
     * Resets the renderer transform and applies rotations per screen rotation, mirroring the front
     * camera, and records the matching video rotation. For example, rotation 0 with the front
     * camera rotates 270 degrees about z, flips about y and sets videoRotate to 270. Rotation 180
     * only logs, leaving the previous transform and videoRotate in place.
     */
    private fun rotate2(rotate: Int, facing: JoJoCameraFacing) {
        when (rotate) {
            Surface.ROTATION_0 -> {
                JoJoLog.d("ROTATION_0")
                reset()
                if (facing == JoJoCameraFacing.FACING_BACK) {
                    rotate(270f, 0f, 0f, 1f)
                    videoRotate = 90
                } else {
                    rotate(270f, 0f, 0f, 1f)
                    rotate(180f, 0f, 1f, 0f)
                    videoRotate = 270
                }
            }
            Surface.ROTATION_90 -> {
                JoJoLog.d("ROTATION_90")
                reset()
                if (facing != JoJoCameraFacing.FACING_BACK) {
                    rotate(180f, 0f, 1f, 0f)
                }
                videoRotate = 0
            }
            Surface.ROTATION_180 -> JoJoLog.d("ROTATION_180")
            else -> {
                JoJoLog.d("ROTATION_270")
                reset()
                if (facing == JoJoCameraFacing.FACING_BACK) {
                    rotate(180f, 0f, 0f, 1f)
                } else {
                    rotate(180f, 1f, 0f, 0f)
                }
                videoRotate = 180
            }
        }
    }

    /**
     * Returns null for an index outside the cached list or when no list could be loaded;
     * startPreviewInner then keeps the previous facing.
     */
    private fun getCameraInfoByIndex(deviceIndex: Int): JoJoCameraInfoBean? {
        if(cameraInfos == null) {
            cameraInfos = cameraManager?.getCameraInfos()
        }
        try{
            cameraInfos?.let {
                if(deviceIndex in 0 until it.size) {
                    return it[deviceIndex]
                }
            }
        }catch (e: Exception) {

        }

        return null
    }

    /**
     * Queues a full stop through resetCamera before telling Unity, so the pipeline heads back to
     * IDLE after an error.
     */
    private fun onCameraError(errorBean: JoJoErrorBean) {
        resetCamera()
        callUnity(unityPlayerName, "OnCameraError", FastJsonUtils.objectToJson(errorBean))
    }

    /**
     * Polls every 100 ms when the queue is empty. START_PREVIEW, PAUSE_RECORD and RESUME_RECORD
     * are removed after one attempt whatever the result; START_RECORD, STOP_RECORD and
     * STOP_PREVIEW stay at the head and are retried while their handler returns false.
     */
    private fun startMsgLoop() {
        Thread {
            while (true) {
                if (needExit) {
                    break
                }
                if (msgQueue.size > 0) {
                    val msg = msgQueue.first
                    if (msg.type == JoJoCameraMsgType.START_PREVIEW.getType()) {
                        JoJoLog.d("main msg loop START_PREVIEW")
                        val data = msg.data as JoJoCameraStartPreviewBean
                        startPreviewInner(
                            data.deviceIndex, data.quality, data.requestFps
                        )
                        msgQueue.removeFirst()
                        continue
                    }
                    if (msg.type == JoJoCameraMsgType.START_RECORD.getType()) {
                        JoJoLog.d("main msg loop START_RECORD")
                        val data = msg.data as JoJoCameraStartRecordBean
                        if (startRecordInner(
                                data.path,
                                data.recordAudio
                            )
                        ) {
                            msgQueue.removeFirst()
                        } else {
                            Thread.sleep(100)
                        }
                        continue
                    }
                    if (msg.type == JoJoCameraMsgType.PAUSE_RECORD.getType()) {
                        JoJoLog.d("main msg loop PAUSE_RECORD")
                        pauseRecordInner()
                        msgQueue.removeFirst()
                        continue
                    }
                    if (msg.type == JoJoCameraMsgType.RESUME_RECORD.getType()) {
                        JoJoLog.d("main msg loop RESUME_RECORD")
                        resumeRecordInner()
                        msgQueue.removeFirst()
                        continue
                    }
                    if (msg.type == JoJoCameraMsgType.STOP_RECORD.getType()) {
                        JoJoLog.d("main msg loop STOP_RECORD")
                        if (stopRecordInner()) {
                            msgQueue.removeFirst()
                        } else {
                            Thread.sleep(100)
                        }
                        continue
                    }
                    if (msg.type == JoJoCameraMsgType.STOP_PREVIEW.getType()) {
                        if (stopPreviewInner()) {
                            msgQueue.removeFirst()
                        } else {
                            Thread.sleep(100)
                        }
                        continue
                    }
                    if (msg.type == JoJoCameraMsgType.RELEASE_EXIT.getType()) {
                        // The loop breaks without removing the message or setting needExit.
                        disposeInner()
                        break
                    }
                } else {
                    Thread.sleep(100)
                }
            }
        }.start()
    }

    /**
     * From IDLE it takes the full start path; from STOP_RECORD it restarts preview with
     * reHotPreView. Other statuses are refused, and the message is still removed by the loop.
     */
    private fun startPreviewInner(
        deviceIndex: Int,
        quality: Int,
        requestFps: Int
    ): Boolean {
        if (status != JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_IDLE
            && status != JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_STOP_RECORD
        ) {
            JoJoLog.d("startPreview wrong status ${status.getMsg()}")
            return false
        }
        if (status == JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_IDLE) {
            status = JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_START_PREVIEWING
            val cameraInfo = getCameraInfoByIndex(deviceIndex)
            cameraInfo?.let {
                // A camera whose type matches neither facing leaves the current facing unchanged.
                if (it.type == JoJoCameraFacing.FACING_FRONT.facing) {
                    this.facing = JoJoCameraFacing.FACING_FRONT
                } else if (it.type == JoJoCameraFacing.FACING_BACK.facing) {
                    this.facing = JoJoCameraFacing.FACING_BACK
                }
            }
            // An unknown quality value keeps the previous quality, which starts as LOW.
            when (quality) {
                JoJoQuality.LOW.getValue() -> {
                    this.quality = JoJoQuality.LOW
                }
                JoJoQuality.MEDIUM.getValue() -> {
                    this.quality = JoJoQuality.MEDIUM
                }
                JoJoQuality.HEIGHT.getValue() -> {
                    this.quality = JoJoQuality.HEIGHT
                }
            }
            recordSize = JoJoPixUtil.checkPixFit(
                cameraManager, cameraInfo, this.quality
            )
            this.requestFps = requestFps
            if (recordSize != null) {
                JoJoLog.d(
                    "startPreview $deviceIndex $quality-${recordSize?.width}*${recordSize?.height} $requestFps ${this.facing.msg}-${this.facing.facing}"
                )
                // Only one readiness notice is sent: the listener when one is set, otherwise
                // Unity. nCallStartPreview still has to be called afterwards to open the camera.
                if (onPrepareListener != null) {
                    onPrepareListener?.onPrepared()
                } else {
                    callUnity(unityPlayerName, "OnAndroidPrepared", "")
                }
            } else {
                // Going back to IDLE lets a later START_PREVIEW try again.
                status = JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_IDLE
                onCameraError(JoJoErrorBean(-1, "can not find fit pix"))
            }
        } else {
            //停止录制后再次调用startPreview，走热预览
            JoJoLog.d("开启热预览")
            status = JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_DURATION_PREVIEWING
            cameraManager?.reHotPreView()
        }
        return true
    }

    /**
     * Returns false, so the loop retries, when status is none of DURATION_PREVIEWING, RECORDING,
     * IDLE or STOP_RECORD, for example START_PREVIEWING while the camera is opening. In those
     * three other named statuses the command is dropped without recording.
     */
    private fun startRecordInner(path: String, recordAudio: Boolean): Boolean {
        if (status != JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_DURATION_PREVIEWING) {
            JoJoLog.d("startRecord wrong status ${status.getMsg()}")
            return status == JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_RECORDING
                    || status == JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_IDLE
                    || status == JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_STOP_RECORD
        }
        status = JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_RECORDING
        // Defaults: size from recordSize, or 1920x1080 when it is null, and 5,000,000 bps.
        if (recordWidth <= 0) {
            recordWidth = (if (recordSize == null) 1920 else recordSize!!.width)
        }
        if (recordHeight <= 0) {
            recordHeight = (if (recordSize == null) 1080 else recordSize!!.height)
        }
        if (recordBitrate <= 0) {
            recordBitrate = 5 * 1000 * 1000
        }
        JoJoLog.d("record path is $path $recordAudio $videoRotate")
        cameraManager?.run {
            startVideoRecord(object : IEglEnvListener {
                override fun initEnv(surface: Surface): Boolean {
                    // The recording environment is created for the encoder's surface, with the
                    // render handle passed along.
                    this@JoJoCameraUnity.recordNativePtr = JoJoNativeGl.initEglEnv(surface, renderNativePtr)
                    return true
                }

                override fun eglSwap() {
                    JoJoNativeGl.eglSwap(recordNativePtr)
                }

                override fun destroyEglEnv() {
                    JoJoNativeGl.destroyEglEnv(recordNativePtr)
                    recordNativePtr = 0
                }
            },
                glRender?.getFboTextureId(),
                recordAudio,
                path,
                videoRotate,
                recordWidth,
                recordHeight,
                recordBitrate,
                requestFps
            )
        }
        return true
    }

    /**
     * Pause and resume act only while RECORDING and are otherwise dropped without effect.
     */
    private fun pauseRecordInner() {
        if (status != JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_RECORDING) {
            return
        }
        cameraManager?.pauseRecord()
    }

    private fun resumeRecordInner() {
        if (status != JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_RECORDING) {
            return
        }
        cameraManager?.resumeRecord()
    }

    /**
     * Returns false, so the loop retries, when status is none of RECORDING, STOP_RECORD, IDLE or
     * DURATION_PREVIEWING, for example START_PREVIEWING. In those three other named statuses the
     * command is dropped without stopping anything.
     */
    private fun stopRecordInner(): Boolean {
        if (status != JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_RECORDING) {
            JoJoLog.d("stopRecord wrong status ${status.getMsg()}")
            return status == JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_STOP_RECORD
                    || status == JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_IDLE
                    || status == JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_DURATION_PREVIEWING
        }
        status = JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_DURATION_PREVIEWING
        cameraManager?.stopVideoRecord()
        return true
    }

    /**
     * Acts from DURATION_PREVIEWING or STOP_RECORD. It returns false, so the loop retries, when
     * status is none of those or IDLE or RECORDING, such as START_PREVIEWING. From IDLE or
     * RECORDING the command is dropped without stopping.
     */
    private fun stopPreviewInner(): Boolean {
        if (status != JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_DURATION_PREVIEWING &&
            status != JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_STOP_RECORD
        ) {
            JoJoLog.d("stopPreview wrong status ${status.getMsg()}")
            return status == JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_IDLE
                    || status == JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_STOP_RECORD
                    || status == JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_RECORDING
        }
        status = JoJoCameraUnityStatus.JOJO_CAMERA_UNITY_STATUS_IDLE
        cameraManager?.release()
        JoJoLog.d("stopPreview")
        // Destroying the EGL thread ends in destroyEgl, which sets IDLE again after the renderer
        // is released.
        eglThread?.onDestroy()
        return true
    }

    /**
     * Does not check status: it stops the EGL thread, any recording and the camera, then drops the
     * manager so the next initialize creates a new one.
     */
    private fun disposeInner() {
        eglThread?.onDestroy()
        cameraManager?.stopVideoRecord()
        cameraManager?.release()
        cameraManager = null
    }

    /**
     * Returns the tag's position in labels, or -1 for null or a tag not in the list. For example,
     * "Surprise" gives 5.
     */
    fun getEmotionIndex(emo:String?):Int {
        emo?.let{
            for ((i, v ) in labels.withIndex()) {
                if(v == emo) {
                    return i
                }
            }
        }
        return -1
    }
}
