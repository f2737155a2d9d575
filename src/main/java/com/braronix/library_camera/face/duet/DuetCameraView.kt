/*
 * Shows the camera preview and a duet video through a GLSurfaceView whose DuetRenderer draws both,
 * and forwards sticker, face, algorithm, playback and recording commands to that renderer. Most
 * renderer calls are posted with queueEvent so they run on the GL thread. init must be called
 * first: it creates the renderer, then after layout reads the display id and, if audio and camera
 * permission are granted, binds a 720x1280 CameraX preview whose surface comes from
 * CameraSurfaceProvider on a single-thread executor. Recording is timed by a runnable on that same
 * executor, which polls the volatile recordFlag, pausing and autoPausing flags that the UI thread
 * also writes.
 */
package com.braronix.library_camera.face.duet

import android.Manifest
import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.util.Size
import android.view.View
import android.widget.FrameLayout

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.braronix.library_camera.OnEncoderCallbackListener
import com.braronix.library_camera.R
import com.braronix.library_camera.VideoPathUtils
import com.braronix.library_camera.callback.TinyCameraListener
import com.braronix.library_camera.face.CameraSurfaceProvider
import com.braronix.library_camera.face.IBefFace
import com.braronix.library_camera.face.IFaceCamera
import com.braronix.library_camera.face.SurfaceCallbackListener
import com.braronix.library_camera.face.bytedance.v4.base.util.TaskKey

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class DuetCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defAttr: Int = 0
) : FrameLayout(context, attrs, defAttr), IFaceCamera, LifecycleObserver,
    SurfaceCallbackListener, OnEncoderCallbackListener {
    /**
     * Receives record time ticks, success and failure reports.
     */
    private var mTinyCameraListener: TinyCameraListener? = null

    /**
     * Upper bound compared against mTimeCount, so it uses the same milliseconds.
     */
    private var maxTime: Int = 0
    private var minTime: Int = 0

    /**
     * Milliseconds of unpaused recording counted by recordRunnable, reset to 0 at each start.
     */
    private var mTimeCount: Long = 0

    /**
     * Each tick sleeps this long and then reports the new total, so listeners get about 20 time
     * callbacks per second.
     */
    private val mTimeStep = 50L

    /**
     * Inflated into this FrameLayout at construction; the renderer is attached later by init.
     */
    private val mGLSurfaceView: GLSurfaceView =
        View.inflate(context, R.layout.layout_face_camera_view, this)
            .findViewById(R.id.gl_surface_view)

    /**
     * Stays -1 when the surface view has no display at the time the post runs.
     */
    private var displayId: Int = -1
    /**
     * setUpCamera replaces this with the first usable lens, front before back, or -100 when
     * neither exists.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_FRONT

    private lateinit var preview: Preview

    private var cameraProvider: ProcessCameraProvider? = null
    private lateinit var camera: Camera
    /**
     * Written on the UI thread and read by the recording loop on cameraExecutor, hence volatile;
     * the loop stops counting time while it is true.
     */
    @Volatile
    var pausing = false
    @Volatile
    var recordFlag = false
    @Volatile
    private var autoPausing = false
    /**
     * Set by provideSaveDir; when null, recordRunnable falls back to a timestamped .mp4 under
     * VideoPathUtils.PATH_PARENT.
     */
    private var outPutDir: String? = null
    private var mRenderer: DuetRenderer? = null


    /**
     * A null sdkConfig falls back to "sticker-0". With RENDERMODE_WHEN_DIRTY a frame is drawn only
     * when requestRender is called. Camera setup is posted so it runs once the view is attached
     * and has a display.
     */
    fun init(sdkConfig: String?, virtualBackgroundPic: String? = null) {
        val config = sdkConfig ?: "sticker-0"
        mRenderer = DuetRenderer(context, config, virtualBackgroundPic).apply {
            setOnEncoderCallbackListener(this@DuetCameraView)
        }
        mGLSurfaceView.setEGLContextClientVersion(2)
        mGLSurfaceView.setRenderer(mRenderer)
        mGLSurfaceView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
        mGLSurfaceView.post {
            displayId = mGLSurfaceView.display?.displayId ?: -1
            setUpCamera()
        }
    }

    //需要先获得录音和相机权限
    private fun setUpCamera() {
        // Permissions are only checked, never requested; a missing one shows a toast and leaves
        // the camera unbound.
        if (!PermissionUtils.isGranted(
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            ToastUtils.showShort("小鹿需要录音权限哦")
            return
        }
        if (!PermissionUtils.isGranted(
                Manifest.permission.CAMERA
            )
        ) {
            ToastUtils.showShort("小鹿需要相机权限哦")
            return
        }
        // The listener runs on the main executor, so cameraProvider and lensFacing are written on
        // the UI thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({

            cameraProvider = cameraProviderFuture.get()
            // -100 表示没有可用的摄像头
            lensFacing = when {
                hasFrontCamera() -> {
                    CameraSelector.LENS_FACING_FRONT
                }
                hasBackCamera() -> {
                    CameraSelector.LENS_FACING_BACK
                }
                else -> {
                    -100
                }
            }
            if (lensFacing == -100) {
                ToastUtils.showShort("全部摄像头都无法使用")
                return@addListener
            }

            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(context))
    }

    //是否有后置摄像头
    private fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    //是否有前置摄像头
    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    /**
     * 配置CameraSelector和 UseCase（用例）
     */
    private fun bindCameraUseCases() {
        // Throws if called before the provider future has completed.
        val localCameraProvider =
            cameraProvider ?: throw IllegalStateException("Camera initialization failed.")
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        preview = Preview.Builder().setTargetResolution(
            Size(720, 1280)
        ).build()

        // Unbinding first makes a lens switch replace the old preview instead of adding a second
        // use case.
        localCameraProvider.unbindAll()

        try {
            // The cast requires the hosting Context to be a LifecycleOwner; a failed cast or bind
            // is caught below and only logged, leaving the camera unbound.
            camera = localCameraProvider.bindToLifecycle(
                context as LifecycleOwner, cameraSelector, preview
            )

            // Passes cameraExecutor as the provider's executor and this view as its
            // SurfaceCallbackListener.
            preview.setSurfaceProvider(
                CameraSurfaceProvider(
                    cameraExecutor,
                    this
                )
            )
        } catch (exc: Exception) {
            LogUtils.e("Use case binding failed", exc)
        }
    }

    /**
     * Pauses the duet video, and pauses recording only when one is running and the user has not
     * paused it already.
     */
    fun onPause() {
        stopVideo()
        if (recordFlag && !pausing) {
            pauseRecord(true)
            autoPausing = true
        }
    }

    /**
     * Mirrors onPause: resumes recording only when onPause was the one that paused it.
     */
    fun onResume() {
        playVideo()
        if (recordFlag && autoPausing) {
            resumeRecord(true)
            autoPausing = false
        }
    }

    private fun notifyRendererStarRecord() {
        mGLSurfaceView.queueEvent {
            mRenderer?.startRecord()
        }
    }

    private fun notifyRendererStopRecord() {
        mGLSurfaceView.queueEvent {
            mRenderer?.stopRecord()
        }
    }

    override fun addSticker(path: String) {
        mGLSurfaceView.queueEvent {
            mRenderer?.setSticker(path)
        }
    }

    override fun removeSticker() {
        mGLSurfaceView.queueEvent {
            mRenderer?.removeSticker()
        }
    }

    override fun setVirtualBackgroundPic(path: String?) {
        mGLSurfaceView.queueEvent {
            mRenderer?.setVirtualBackgroundPic(path)
        }
    }

    override fun enableFace(enable: Boolean) {
        mGLSurfaceView.queueEvent {
            mRenderer?.enableFace(enable)
        }
    }

    /**
     * Renderer teardown is queued on the GL thread, while unbinding and executor shutdown happen
     * at once; after shutdown the executor rejects new tasks, so this view cannot record again.
     */
    override fun destroy() {
        mGLSurfaceView.queueEvent {
            mRenderer?.destroy()
        }
        cameraProvider?.unbindAll()
        cameraExecutor.shutdown()
    }

    /**
     * Does nothing unless the opposite lens exists, e.g. on the front lens it switches only when
     * hasBackCamera is true. The renderer is notified on the GL thread, then the preview is
     * rebound with the new lens.
     */
    override fun changeCameraId() {
        if (!(if (lensFacing == CameraSelector.LENS_FACING_FRONT) hasBackCamera() else hasFrontCamera())) return
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT)
            CameraSelector.LENS_FACING_BACK
        else
            CameraSelector.LENS_FACING_FRONT

        mGLSurfaceView.queueEvent {
            mRenderer?.onCameraChanged()
            mRenderer?.setCameraChange(true)
        }
        mRenderer?.lensFacing = lensFacing
        bindCameraUseCases()
    }

    /**
     * The executor has one thread, so a second start waits until a running recording loop ends.
     */
    override fun startRecord() {
        if (FileUtils.createOrExistsFile(outPutDir)) {
            cameraExecutor.execute(recordRunnable)
        } else {
            mTinyCameraListener?.onRecordFail("录制出现问题")
        }
    }

    /**
     * Only clears the flag; the loop sees it on its next check and then queues the renderer stop.
     */
    override fun stopRecord() {
        if (recordFlag) recordFlag = false
    }


    //录制线程
    private val recordRunnable = Runnable {
        recordFlag = true
        pausing = false
        autoPausing = false
        mTimeCount = 0
        try {
            mRenderer?.setVideoSavePath(
                outPutDir ?: "${VideoPathUtils.PATH_PARENT}${System.currentTimeMillis()}.mp4"
            )
            notifyRendererStarRecord()
            // Example: with maxTime 15000 the loop still runs at 15000, so it ends after 301 ticks
            // with a last callback of 15050. While paused the loop keeps spinning without sleeping
            // or counting.
            while (mTimeCount <= maxTime && recordFlag) {
                if (!pausing && !autoPausing) {
                    Thread.sleep(mTimeStep)
                    mTimeCount += mTimeStep
                    mTinyCameraListener?.onRecordTimeCallBack(mTimeCount.toInt())
                }
            }
            // Reached both on timeout and after stopRecord; the stop is queued to the GL thread.
            recordFlag = false
            notifyRendererStopRecord()
        } catch (e: Exception) {
            mTinyCameraListener?.onRecordFail("录制出现问题", e)
        }
    }

    /**
     * onPause passes true; other callers pass their own status straight to the renderer.
     */
    override fun pauseRecord(status: Boolean) {
        mGLSurfaceView.queueEvent {
            mRenderer?.pauseRecord(status)
        }
    }

    override fun resumeRecord(status: Boolean) {
        mGLSurfaceView.queueEvent {
            mRenderer?.resumeRecord(status)
        }
    }

    override fun setCameraListener(cameraListener: TinyCameraListener) {
        mTinyCameraListener = cameraListener
    }

    override fun provideSaveDir(dir: String) {
        outPutDir = dir
    }

    override fun setMaxRecordTime(time: Int) {
        maxTime = time
    }

    override fun setMinRecordTime(time: Int) {
        minTime = time
    }

    override fun addAlgorithmTask(config: TaskKey, flag: Boolean) {
        mGLSurfaceView.queueEvent {
            mRenderer?.addAlgorithmTask(config, flag)
        }
    }

    override fun addResultCallback(befFace: IBefFace) {
        mGLSurfaceView.queueEvent {
            mRenderer?.addResultCallback(befFace)
        }
    }

    /**
     * Each call schedules exactly one redraw because the render mode is RENDERMODE_WHEN_DIRTY.
     */
    override fun setOnFrameAvailableListener() {
        mGLSurfaceView.requestRender()
    }

    /**
     * The texture and its id are bound at once on the calling thread, while size and texture
     * buffer are applied on the GL thread; a null texture or size throws at the !! calls.
     */
    override fun onSurfaceCreateCallBack(
        surfaceTexture: SurfaceTexture?,
        size: Size?,
        surfaceTextureID: Int
    ) {
        mRenderer?.bindSurfaceTexture(surfaceTexture!!)
        mRenderer?.bindSurfaceTextureID(surfaceTextureID)
        mGLSurfaceView.queueEvent {
            mRenderer?.setImageSize(size!!.width, size.height)
            mRenderer?.adjustTextureBuffer()
        }
    }

    /**
     * Reports outPutDir, which is null when recordRunnable used its fallback path.
     */
    override fun onEncodeFinish() {
        mTinyCameraListener?.onRecordSuccess(outPutDir)
    }

    fun playVideo() {
        mGLSurfaceView.queueEvent {
            mRenderer?.playVideo()
        }
    }

    fun stopVideo() {
        mGLSurfaceView.queueEvent {
            mRenderer?.stopVideo()
        }
    }

    /**
     * Calls the renderer directly on the caller's thread, unlike destroy, which queues it.
     */
    fun destroyVideo() {
        mRenderer?.destroy()
    }

    fun reversePlayVideo() {
        mGLSurfaceView.queueEvent {
            mRenderer?.reverseVideo()
        }
    }

    fun setVideoPath(videoPath: String) {
        mGLSurfaceView.queueEvent {
            mRenderer?.setVideoPath(videoPath)
        }
    }

    /**
     * Read on the caller's thread; returns 0 when init has not run.
     */
    fun getCurrentVideoProgress(): Int {
        return mRenderer?.getCurrentVideoProgress() ?: 0
    }

    fun setDuetVideo(mediaData: MediaData) {
        mGLSurfaceView.queueEvent {
            mRenderer?.setDuetVideo(mediaData)
        }
    }

    fun seekToStar() {
        mGLSurfaceView.queueEvent {
            mRenderer?.seekToStar()
        }
    }

    fun setPlayVolume(rang: Float) {
        mGLSurfaceView.queueEvent {
            mRenderer?.setPlayVolume(rang)
        }
    }

    /**
     * Shared by CameraSurfaceProvider and recordRunnable; a recording loop occupies its only
     * thread until it ends.
     */
    private val cameraExecutor: ExecutorService =
        Executors.newSingleThreadExecutor()

}
