/*
 * Hosts a GLSurfaceView inside a FrameLayout, binds a CameraX preview to it and drives a renderer
 * that applies face effects and records video. init picks a renderer from a config string and sets
 * up GL. After layout, star asks for permissions, then setUpCamera and bindCameraUseCases bind the
 * preview. The view passes itself as the listener to CameraSurfaceProvider, and its surface
 * callbacks give the SurfaceTexture to the renderer and request frames. The cameraChanging flag
 * blocks rendering between a rebind and the new surface. Renderer work is posted to the GL thread.
 * Recording time is counted on a single-thread executor, and lifecycle pauses are tracked apart
 * from user pauses.
 */
package com.braronix.library_camera.face.bytedance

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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import cn.ralneza.android.core.base.util.DevicesUtil
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.permission.util.JoJoCustomPermissionUtils

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.braronix.library_camera.CameraPermissionDeniedException
import com.braronix.library_camera.OnEncoderCallbackListener
import com.braronix.library_camera.R
import com.braronix.library_camera.callback.TinyCameraListener
import com.braronix.library_camera.face.CameraSurfaceProvider
import com.braronix.library_camera.face.IBefFace
import com.braronix.library_camera.face.IFaceCamera
import com.braronix.library_camera.face.SurfaceCallbackListener
import com.braronix.library_camera.face.bytedance.v4.base.util.TaskKey

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ByteDanceCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IFaceCamera,
    LifecycleObserver, SurfaceCallbackListener, OnEncoderCallbackListener {

    /**
     * Stays null until init runs, so every null-safe renderer call made earlier does nothing.
     */
    private var mRenderer: BaseCameraRenderer? = null
    private var mGLSurfaceView: GLSurfaceView
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Stays -1 until the post in init reads the attached display, and also when no display is
     * found.
     */
    private var displayId: Int = -1
    /**
     * Besides the two CameraX constants, setUpCamera stores -100 here when neither camera exists.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_FRONT
    private var preview: Preview? = null
    private var camera: Camera? = null
    private var previewWidth = 0
    private var previewHeight = 0
    /**
     * Volatile because the recording loop on cameraExecutor reads it while other threads may write
     * it.
     */
    @Volatile
    var pausing = false
    var isSetUp = false
    @Volatile
    private var autoPausing: Boolean = false
    /**
     * Used both by CameraSurfaceProvider and by recordRunnable, so a recording shares its thread
     * with surface callbacks; shut down in onDestroy.
     */
    private var cameraExecutor: ExecutorService
    private var mTinyCameraListener: TinyCameraListener? = null

    private var hasInit: Boolean = false

    /**
     * Loop condition of recordRunnable; stopRecord clears it to end a recording.
     */
    @Volatile
    var recordFlag = false

    /**
     * Milliseconds compared with mTimeCount; with maxTime 10000 the loop still runs at 10000 and
     * stops after reporting 10050.
     */
    private var maxTime: Int = 0
    private var minTime: Int = 0
    private var mTimeCount: Long = 0
    private val mTimeStep: Long = 50
    private var outPutDir: String? = null

    init {
        val root =
            View.inflate(context, R.layout.layout_face_camera_view, this)
        mGLSurfaceView = root.findViewById(R.id.gl_surface_view)
        cameraExecutor = Executors.newSingleThreadExecutor()
        mGLSurfaceView.setZOrderOnTop(true)
        mGLSurfaceView.setZOrderMediaOverlay(true)
    }

    override fun setVirtualBackgroundPic(string: String?) {
        super.setVirtualBackgroundPic(string)
    }

    /**
     * 根据不同的配置进行SDK的初始化
     */
    fun init(sdkConfig: String?) {
        // Guards against a second call, which would otherwise call setRenderer again on the same
        // GLSurfaceView.
        if (hasInit) return
        hasInit = true
        // A null config uses the default key, and any unknown string also falls back to
        // ByteDanceRenderer.
        val sdkType = sdkConfig ?: "interactionEngine-0"
        mRenderer = when (sdkType) {
            "interactionEngine-0" -> ByteDanceRenderer(context)
            "interactionEngine-1" -> ByteDanceHRenderer(context)
            else -> ByteDanceRenderer(context)
        }
        mRenderer?.apply {
            // Keeps setOnFrameAvailableListener from requesting renders until
            // onSurfaceCreateCallBack supplies a texture.
            cameraChanging = true
            setOnEncoderCallbackListener(this@ByteDanceCameraView)
        }
        mGLSurfaceView.run {
            setEGLContextClientVersion(2)
            setRenderer(mRenderer)
            cameraDistance = 100f
            preserveEGLContextOnPause = true
            // Frames are drawn only when requestRender is called, which happens per camera frame
            // in setOnFrameAvailableListener.
            renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
            // Posted so the view is attached and display can be read before the camera starts.
            post {
                displayId = display?.displayId ?: -1
                star()
            }
        }
    }

    /**
     * 权限申请，初始化摄像头
     */
    fun star() {
        JoJoCustomPermissionUtils.requestMutPermission(
            "互动学习", mutableListOf(
                "Camera",
                "Storage",
                "Microphone"
            )
        ) { isGranted ->
            if (isGranted) {
                setUpCamera()
            } else {
                val errorStr = resources.getString(R.string.record_permission_get_fail)
                mTinyCameraListener?.onRecordFail(errorStr, CameraPermissionDeniedException(errorStr))
            }
        }
    }

    /**
     * CameraProvider 初始化成功后，绑定 UseCases
     */
    fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The provider future completes asynchronously; the listener runs on the main thread,
        // where binding to the lifecycle is done.
        cameraProviderFuture.addListener(Runnable {
            cameraProvider = cameraProviderFuture.get()
            // The front camera is preferred, and the back camera is used only when no front camera
            // exists.
            lensFacing = when {
                hasFrontCamera() -> CameraSelector.LENS_FACING_FRONT
                hasBackCamera() -> CameraSelector.LENS_FACING_BACK
                // -100 表示没有可用的摄像头
                else -> -100
            }
            if (lensFacing == -100) {
                ToastUtils.showShort(resources.getString(R.string.all_camera_can_not_use))
                JoJoLogger.setTag(TAG).e("相机启动失败:全部摄像头无法使用")
                return@Runnable
            }
            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * 判断设备上是否存在后置相机
     */
    private fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    /**
     * 判断设备上是否存在前置相机
     */
    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    /** Declare and bind preview use case。声明并绑定预览用例 */
    private fun bindCameraUseCases() {
        // Set before unbinding so frames from the old camera are not rendered while the preview is
        // rebound.
        mRenderer?.cameraChanging = true
        val cameraProvider =
            cameraProvider ?: throw IllegalStateException("Camera initialization failed.")
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()
        // Preview
        preview = Preview.Builder()
            .setTargetResolution(Size(1280, 720))
            .build()
        // The renderer is rotated 180 degrees on these devices.
        if (DevicesUtil.isBlueBerryDevices()) {
            //这类机器，相机预览原始方向跟正常预览方向相反。
            mRenderer?.setCameraOrientation(180)
        }
        // Must unbind the use-cases before rebinding them
        cameraProvider.unbindAll()
        try {
            // The context must be a LifecycleOwner; a failed cast is caught below like any binding
            // error.
            camera = cameraProvider.bindToLifecycle(
                context as LifecycleOwner,
                cameraSelector,
                preview
            )
            // Attach the viewfinder's surface provider to preview use case
            preview?.setSurfaceProvider(
                CameraSurfaceProvider(cameraExecutor, this)
            )
            // Becomes true only after bindToLifecycle and the surface provider both succeed.
            isSetUp = true
        } catch (exc: Exception) {
            LogUtils.e("Use case binding failed", exc)
            JoJoLogger.setTag(TAG).e("相机启动失败:相机用例绑定出错${exc.message}")
        }
    }


    override fun addSticker(path: String) {
        // queueEvent runs the renderer call on the GL thread, where its GL state lives; the same
        // pattern is used by every renderer method below.
        mGLSurfaceView.queueEvent {
            mRenderer?.setSticker(path)
        }
    }

    override fun removeSticker() {
        mGLSurfaceView.queueEvent {
            mRenderer?.removeSticker()
        }
    }

    override fun enableFace(enable: Boolean) {
        mGLSurfaceView.queueEvent {
            mRenderer?.enableFace(enable)
        }
    }

    override fun destroy() {
        mGLSurfaceView.queueEvent {
            mRenderer?.destroy()
        }
    }

    /** 切换前后摄像头 */
    override fun changeCameraId() {
        // Toggles without checking that the other lens exists; a failed bind is only logged by
        // bindCameraUseCases.
        lensFacing =
            if (CameraSelector.LENS_FACING_FRONT == lensFacing) {
                CameraSelector.LENS_FACING_BACK
            } else {
                CameraSelector.LENS_FACING_FRONT
            }
        mRenderer?.lensFacing = lensFacing
        mGLSurfaceView.queueEvent {
            mRenderer?.onCameraChanged()
        }
        // Rebinding sets cameraChanging again, so rendering waits for the new surface callback.
        bindCameraUseCases()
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

    /**
     * 停止录制，这里不改变暂停状态变量pausing
     */
    override fun stopRecord() {
        // Only clears the flag; the loop notices within one 50 ms step, then recordRunnable tells
        // the renderer to stop.
        if (recordFlag) {
            recordFlag = false
        }
    }

    override fun startRecord() {
        // A false result, for example from a null outPutDir, reports failure without starting the
        // loop.
        val file = FileUtils.createOrExistsFile(outPutDir)
        if (file) {
            cameraExecutor.execute(recordRunnable)
        } else {
            mTinyCameraListener?.onRecordFail(resources.getString(R.string.record_appear_problem))
        }
    }

    private val recordRunnable = Runnable {
        recordFlag = true
        pausing = false
        autoPausing = false
        mTimeCount = 0
        try {
            // The path is given to the renderer before it is told to start, so output goes to
            // outPutDir.
            mRenderer?.savePath = outPutDir
            notifyRendererStarRecord()
            while (mTimeCount <= maxTime && recordFlag) {
                // While paused by the user or the lifecycle, the loop keeps spinning but time does
                // not advance.
                if (!pausing && !autoPausing) { //不在暂停状态才继续累加录制时间
                    Thread.sleep(mTimeStep)
                    mTimeCount += mTimeStep
                    mTinyCameraListener?.onRecordTimeCallBack(mTimeCount.toInt())
                }
            }
            // Cleared here as well, so reaching maxTime ends a recording the same way stopRecord
            // does.
            recordFlag = false
            notifyRendererStopRecord()
        } catch (e: Exception) {
            mTinyCameraListener?.onRecordFail(
                resources.getString(R.string.record_appear_problem),
                e
            )
            JoJoLogger.setTag(TAG).e("编解码失败:录制出现问题${e.message}")
        }
    }

    /**
     * 摄像头生命周期
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mGLSurfaceView.onPause()
        mRenderer?.isPaused = true
        // Only a recording that the user has not paused is paused here, and the autoPausing mark
        // lets onResume undo exactly this case.
        if (recordFlag && !pausing) {//不在正常暂停状态，手动触发一下
            pauseRecord(true)//生命周期导致的暂停不改动变量pausing
            autoPausing = true//用来标记当前因为生命周期自动暂停，和正常暂停区分开来
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        mGLSurfaceView.onResume()
        mRenderer?.isPaused = false
        // A recording that the user paused stays paused, since only autoPausing triggers the
        // resume.
        if (recordFlag && autoPausing) {//因为生命周期原因导致的暂停需要恢复录制
            resumeRecord(true)
            autoPausing = false //生命周期导致的恢复不改动变量pausing
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroy()
        // Renderer teardown is queued first; shutdown lets queued executor tasks finish but
        // rejects new ones.
        cameraExecutor.shutdown()
    }

    override fun setOnFrameAvailableListener() {
        mRenderer?.let {
            // Each new camera frame redraws once, except while the camera is being switched.
            if (!it.cameraChanging) mGLSurfaceView.requestRender()
        }
    }


    override fun onSurfaceCreateCallBack(
        surfaceTexture: SurfaceTexture?,
        size: Size?,
        surfaceTextureID: Int
    ) {
        // A null size leaves both dimensions at 0.
        previewWidth = size?.width ?: 0
        previewHeight = size?.height ?: 0
        mRenderer?.run {
            cameraChanging = false
            isCameraAvailable = true
            this.surfaceTexture = surfaceTexture
            this.surfaceTextureID = surfaceTextureID
            this.previewWidth = this@ByteDanceCameraView.previewWidth
            this.previewHeight = this@ByteDanceCameraView.previewHeight
        }
        // Sizing and the texture buffer are updated on the GL thread, after the fields above are
        // set on the calling thread.
        mGLSurfaceView.queueEvent {
            mRenderer?.setImageSize(previewWidth, previewHeight)
            mRenderer?.adjustTextureBuffer()
        }
    }

    fun isAudioEnd(): Boolean {
        // Reports false when no renderer has been created.
        return mRenderer?.isAudioEnd() ?: false
    }

    companion object {
        private const val TAG = "趣拍摄"
    }

    override fun setMaxRecordTime(time: Int) {
        maxTime = time
    }

    override fun setMinRecordTime(time: Int) {
        minTime = time
    }

    override fun onEncodeFinish() {
        // Called when the renderer finishes encoding; success is reported with the output path
        // given through provideSaveDir.
        mTinyCameraListener?.onRecordSuccess(outPutDir)
    }

    override fun addAlgorithmTask(config: TaskKey, flag: Boolean) {
        mGLSurfaceView.queueEvent { mRenderer?.addAlgorithmTask(config, flag) }
    }

    override fun addResultCallback(befFace: IBefFace) {
        mGLSurfaceView.queueEvent { mRenderer?.addResultCallback(befFace) }
    }

    fun setCameraAvailable() {
        mGLSurfaceView.queueEvent {
            // Clears the renderer's camera-available flag on the GL thread;
            // onSurfaceCreateCallBack sets it again.
            mRenderer?.isCameraAvailable = false
        }
    }

}
