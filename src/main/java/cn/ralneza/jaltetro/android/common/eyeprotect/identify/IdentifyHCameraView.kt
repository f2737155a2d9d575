/*
 * Shows the front camera in a GLSurfaceView through CameraX and forwards face-analysis results to
 * registered listeners. After init() sets up the renderer and GL view, start() runs once the view
 * has run its message queue, checks the camera permission and binds a Preview use case to the
 * Context's lifecycle. The preview surface reaches the renderer through onSurfaceCreateCallBack,
 * which hands over the texture and size and, two seconds later, registers an IBefFace callback.
 * That callback passes emotion, eye-distance and failure results to identifyListenerList.
 * Lifecycle events pause, resume and tear down the GL view, the renderer and the surface executor.
 */
package cn.ralneza.jaltetro.android.common.eyeprotect.identify

import android.Manifest
import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Size
import android.view.Display
import android.view.View
import android.view.WindowManager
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
import cn.ralneza.jaltetro.android.common.eyeprotect.R
import cn.ralneza.jaltetro.android.common.eyeprotect.emotion.EmotionConfigStorage

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.braronix.library_camera.face.CameraSurfaceProvider
import com.braronix.library_camera.face.IBefFace
import com.braronix.library_camera.face.SurfaceCallbackListener
import com.braronix.library_camera.face.bytedance.v4.base.util.TaskKey

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The Context must be a LifecycleOwner, because bindCameraUseCases casts it to one; the annotated
 * lifecycle handlers below run only if this view is added as an observer of a lifecycle.
 */
class IdentifyHCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver, SurfaceCallbackListener {

    private var mGLSurfaceView: GLSurfaceView
    private var mRenderer: IdentifyHRenderer? = null
    /**
     * Holds the result of the permission check in start(); reStart() does nothing while it is
     * false, including before start() has run.
     */
    private var isGranted = false

    /**
     * Preview size reported by the camera surface; 0 until onSurfaceCreateCallBack runs, and 0
     * again if that callback gets a null size.
     */
    private var previewWidth: Int = 0;
    private var previewHeight: Int = 0;

    // Selector showing which camera is selected (front or back)
    private var lensFacing = CameraSelector.LENS_FACING_FRONT

    private var preview: Preview? = null

    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null

    /**
     * Receivers of emotion, eye-distance and permission-denied events, called in the order they
     * were added; cleared on ON_DESTROY.
     */
    var identifyListenerList = mutableListOf<IdentifyListener>()
    /**
     * Copied into the renderer only when the result callback is registered in
     * onSurfaceCreateCallBack; keys added after that are not passed on by this class.
     */
    var taskKeys: MutableSet<TaskKey> = mutableSetOf()


    /**
     * The single thread CameraSurfaceProvider runs on; shut down in onDestroy.
     */
    private var cameraExecutor: ExecutorService

    /**
     * Read once when the view is constructed and handed to the renderer in init().
     */
    val frontFaceDetectDegree: Int =
        EmotionConfigStorage.me.getFrontFaceDetectDegree()

    init {
        // Inflating with this as the root attaches the layout to the FrameLayout, and the GL view
        // is then looked up in it.
        mGLSurfaceView = View.inflate(context, R.layout.layout_face_camera_view, this).findViewById(R.id.gl_surface_view)
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    /**
     * Call once; a GLSurfaceView accepts only one setRenderer call and throws on a second one.
     */
    fun init() {
        mRenderer = IdentifyHRenderer(context).apply {
            // The flag set to true keeps onDrawFrame from drawing until onSurfaceCreateCallBack
            // clears it with the new camera texture.
            setCameraChange(true)
            setFrontFaceDetectDegree(frontFaceDetectDegree)
        }

        mGLSurfaceView.apply {
            setZOrderOnTop(true)
            setZOrderMediaOverlay(true)
            setEGLContextClientVersion(2)
            setRenderer(mRenderer)
            cameraDistance = 100f
            preserveEGLContextOnPause = true
            // Frames are drawn only when requestRender() is called, which
            // setOnFrameAvailableListener does for each camera frame.
            renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
        }

        // Posting defers the permission check and camera binding until the GL view runs its queued
        // messages.
        mGLSurfaceView.post {
            start()
        }

    }

    private fun start() {
        // When the permission is missing, listeners get permissionDenied and no camera is bound;
        // nothing here checks again later.
        isGranted = PermissionUtils.isGranted(Manifest.permission.CAMERA)
        if (!isGranted) {
            permissionDenied()
            return
        }

        setUpCamera()
    }

    /**
     * Rebinds the camera use cases on the UI thread, but only after start() has found the
     * permission granted.
     */
    fun reStart() {
        if (!isGranted) {
            return
        }
        mGLSurfaceView.post {
            setUpCamera()
        }
    }


    /**
     * getInstance returns a future; its listener runs on the main executor, where the binding
     * below then happens.
     */
    private fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({
            // CameraProvider
            cameraProvider = cameraProviderFuture.get()

            // Build and bind the camera use cases
            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(context))
    }

    /** Declare and bind the preview use case */
    private fun bindCameraUseCases() {

        // Stops drawing while the camera is rebound, until the new surface is delivered.
        mRenderer?.setCameraChange(true)
        // Without a provider, nothing is bound.
        val cameraProvider = cameraProvider ?: return
        val cameraSelector =
            CameraSelector.Builder().requireLensFacing(lensFacing).build()

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = windowManager.getDefaultDisplay()
        val displayMetrics = DisplayMetrics()
        display.getRealMetrics(displayMetrics)

        //摄像头需能支持该设置的分辨率
        var dpi: Size =
            if (displayMetrics.widthPixels < RESOLUTION_1080P.width) if (displayMetrics.widthPixels < RESOLUTION_720P.width) RESOLUTION_480P else RESOLUTION_720P else RESOLUTION_1080P
        // The target resolution follows the real screen width: 1080 px or more picks 1080x1920,
        // 720 to 1079 picks 720x1280, and below 720 picks 480x640. For example, an 800 px wide
        // screen picks 720P. Devices matched by isIdentifySpecialDevices use 2448x3264 instead.
        if (DevicesUtil.isIdentifySpecialDevices()) {
            dpi = RESOLUTION_2448P
        }
        preview =
            Preview.Builder()
                .setTargetResolution(dpi)
                .build()



        // Must unbind the use-cases before rebinding them
        cameraProvider.unbindAll()

        // The LifecycleOwner cast is inside the try block, so a Context that is not a
        // LifecycleOwner ends in the logged exception and no camera is bound.
        try {
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            camera = cameraProvider.bindToLifecycle(
                (context as LifecycleOwner), cameraSelector, preview
            )

            // Attach the viewfinder's surface provider to preview use case
            preview?.setSurfaceProvider(
                CameraSurfaceProvider(cameraExecutor, this)
            )
        } catch (exc: Exception) {
            LogUtils.e("Use case binding failed", exc)
        }

    }


    /**
     * The isPaused flag also makes the renderer's onDrawFrame and onSurfaceChanged return early
     * until ON_START.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        mGLSurfaceView.onPause()
        mRenderer?.isPaused = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        mGLSurfaceView.onResume()
        mRenderer?.isPaused = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Destroy is queued to the GL thread, where the effect tool was created, so it is released
        // there.
        mGLSurfaceView.queueEvent { mRenderer?.destroy() }
        identifyListenerList.clear()
        cameraExecutor.shutdown()
    }


    /**
     * Called for each new camera frame; in when-dirty mode this schedules one onDrawFrame.
     */
    override fun setOnFrameAvailableListener() {
        mGLSurfaceView.requestRender();
    }

    override fun onSurfaceCreateCallBack(
        surfaceTexture: SurfaceTexture?,
        sizel: Size?,
        surfaceTextureID: Int
    ) {
        previewWidth = sizel?.width ?: 0;
        previewHeight = sizel?.height ?: 0;

        mRenderer?.apply {
            //修改 渲染器 属性 数据
            setCameraChange(false)
            // onDrawFrame draws only when the camera-change flag is false, isCameraAvailable is
            // true and a texture is set, so all three are set here.
            isCameraAvailable = true
            this.surfaceTexture = surfaceTexture
            this.surfaceTextureID = surfaceTextureID
            this.previewWidth = this@IdentifyHCameraView.previewWidth
            this.previewHeight = this@IdentifyHCameraView.previewHeight
        }

        //更新surfaceview 布局
        mGLSurfaceView.queueEvent {
            // Runs on the GL thread because the renderer creates its effect tool there in
            // onSurfaceCreated.
            mRenderer?.setImageSize(previewWidth, previewHeight)
            mRenderer?.adjustTextureBuffer()
        }


        // Two seconds after the surface arrives, the tasks in taskKeys and this callback are
        // handed to the renderer.
        postDelayed({
            //识别回调
            mRenderer?.addResultCallback(taskKeys, object : IBefFace {
                override fun onBefFaceSuccess(type: Int, emojiArray: FloatArray?) {
                    TODO("Not yet implemented")
                }

                override fun onBefEmotion(
                    emojiTag: Int,
                    emotionConfidence: Float,
                    hasFace: Boolean,
                    isFrontFace: Boolean
                ) {
                    LogUtils.e("onBefEmotion type$emojiTag confidence$emotionConfidence")
                    // Emotion results are passed on with hasFace set to true; onBefFaceFailed
                    // below sends emotion -1 with hasFace false and isFrontFace true.
                    onEmotion(emojiTag, true, isFrontFace)
                }

                override fun onBefFaceRect(
                    rectLeft: Float,
                    rectRight: Float,
                    rectTop: Float,
                    rectBottom: Float
                ) {
                    LogUtils.e("onBefFaceRect")
                }

                override fun onBefEayDistance(eyeDists: List<Float>?) {
                    onEyeDists(eyeDists)
                }

                override fun onBefFaceFailed(message: String) {
                    LogUtils.e("onBefFaceFailed")
                    onEmotion(-1, false, true)
                }
            })
        }, 2000)

    }


    /**
     * 回调
     */
    private fun onEmotion(emotion: Int, hasFace: Boolean, isFrontFace: Boolean) {
        for (listener in identifyListenerList) {
            listener.onEmotion(emotion, hasFace, isFrontFace);
        }
    }

    private fun onEyeDists(eyeDists: List<Float>?) {
        for (listener in identifyListenerList) {
            listener.onEyeDists(eyeDists);
        }
    }

    /**
     * Reaches only the listeners added before the posted start() runs.
     */
    private fun permissionDenied() {
        for (listener in identifyListenerList) {
            listener.permissionDenied();
        }
    }


    companion object {
        /**
         * Sizes are portrait, width by height.
         */
        val RESOLUTION_2448P = Size(2448, 3264)
        val RESOLUTION_1080P = Size(1080, 1920)
        val RESOLUTION_720P = Size(720, 1280)
        val RESOLUTION_480P = Size(480, 640)
    }
}
