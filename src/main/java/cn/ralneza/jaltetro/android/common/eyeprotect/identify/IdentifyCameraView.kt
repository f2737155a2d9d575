/*
 * A FrameLayout that hosts a GLSurfaceView, binds a front-camera CameraX Preview and passes each
 * face-analysis result to every registered IdentifyListener. Construction inflates the layout,
 * configures GL and posts start(), which checks the camera permission. If permission is granted,
 * setUpCamera fetches the ProcessCameraProvider asynchronously and bindCameraUseCases binds the
 * preview to the context as LifecycleOwner. When the camera surface is created, the renderer
 * receives the texture and sizes, and two seconds later a result callback is registered with
 * taskKeys. Each result then becomes an emotion callback and an eye-distance callback, while
 * lifecycle events pause, resume or destroy the renderer.
 */
package cn.ralneza.jaltetro.android.common.eyeprotect.identify

import android.Manifest
import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Size
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import cn.ralneza.jaltetro.android.common.eyeprotect.R
import cn.ralneza.jaltetro.android.common.eyeprotect.emotion.EmotionConfigStorage

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.bytedance.labcv.effectsdk.BefFaceInfo
import com.braronix.library_camera.face.CameraSurfaceProvider
import com.braronix.library_camera.face.SurfaceCallbackListener
import com.braronix.library_camera.face.bytedance.mExpression
import com.braronix.library_camera.face.bytedance.v4.algorithm.AlgorithmInterface
import com.braronix.library_camera.face.bytedance.v4.base.util.TaskKey

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.abs

class IdentifyCameraView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver,
    SurfaceCallbackListener {
    /**
     * Created on first use, which is the setRenderer call in init; main-thread code sets its
     * fields directly, while GL buffer work goes through queueEvent.
     */
    val mRenderer by lazy { IdentifyRenderer(context) }
    private var lensFacing = CameraSelector.LENS_FACING_FRONT
    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    /**
     * Set by start(); reStart does nothing while it is false, so a view that started without
     * permission never binds the camera.
     */
    private var isGranted: Boolean = false
    private var previewWidth = 0
    private var previewHeight = 0
    /**
     * Every emotion, eye-distance and permission callback goes to each entry in order; the list is
     * cleared in onDestroy.
     */
    var identifyListenerList = mutableListOf<IdentifyListener>()
    /**
     * Read when the result callback is registered, two seconds after each surface creation.
     */
    var taskKeys = mutableSetOf<TaskKey>()
    /**
     * Read once at construction; it is an inclusive limit on both |yaw| and |pitch|, so with 15,
     * yaw -10 and pitch 20 the face is not frontal.
     */
    val frontFaceDetectDegree = EmotionConfigStorage.me.getFrontFaceDetectDegree()

    companion object {
        // Portrait width by height; bindCameraUseCases picks one by comparing the display width
        // against these widths.
        val RESOLUTION_1080P: Size = Size(1080, 1920)
        val RESOLUTION_720P: Size = Size(720, 1280)
        val RESOLUTION_480P: Size = Size(480, 640)
    }

    private lateinit var mGLSurfaceView: GLSurfaceView
    private lateinit var cameraExecutor: ExecutorService

    init {
        val rootView = View.inflate(context, R.layout.layout_face_camera_view, this)
        mGLSurfaceView = rootView.findViewById(R.id.gl_surface_view)
        // Single thread handed to CameraSurfaceProvider for surface work; shut down in onDestroy.
        cameraExecutor = Executors.newSingleThreadExecutor()
        mGLSurfaceView.setZOrderOnTop(true)
        mGLSurfaceView.setZOrderMediaOverlay(true)
        mGLSurfaceView.setEGLContextClientVersion(2)
        mGLSurfaceView.setRenderer(mRenderer)
        mGLSurfaceView.cameraDistance = 100f
        //切换到后台保留EGL上下文状态
        mGLSurfaceView.preserveEGLContextOnPause = true
        // Frames are drawn only on requestRender, which setOnFrameAvailableListener issues once
        // per camera frame.
        mGLSurfaceView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
        // Posted so start runs on the UI thread after construction has finished configuring the GL
        // view.
        mGLSurfaceView.post { start() }
    }

    /**
     * Returns one eye_dist per detected face, in face order, or null when no info was delivered.
     */
    internal fun getAllEyeDist(befFaceInfo: BefFaceInfo?): List<Float>? {
        befFaceInfo ?: return null
        return befFaceInfo.face106s.map { it.eye_dist }
    }


    private fun start() {
        isGranted = PermissionUtils.isGranted(Manifest.permission.CAMERA)
        if (!isGranted) {
            permissionDenied()
            return
        }
        setUpCamera()
    }

    /**
     * Posted to the view's queue, after which it fetches the provider again and rebinds all use
     * cases.
     */
    fun reStart() {
        if (!isGranted) return
        mGLSurfaceView.post {
            setUpCamera()
        }
    }

    private fun setUpCamera() {
        // getInstance returns a future; the listener runs on the main executor once the provider
        // is ready and then binds the use cases.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(context))
    }

    private fun bindCameraUseCases() {
        // Marks a camera change before binding; it is reset to false in onSurfaceCreateCallBack
        // when the new surface arrives, and it is set even when the provider is null.
        mRenderer.setCameraChange(true)
        val cameraProvider = cameraProvider ?: return
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        val displayManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = displayManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getRealMetrics(outMetrics)
        // getRealMetrics gives the current orientation's width, so widths of 1080 or more pick
        // 1080P, 800 picks 720P, and 600 picks 480P.
        var targetResolution = if (outMetrics.widthPixels >= RESOLUTION_1080P.width) {
            RESOLUTION_1080P
        } else if (outMetrics.widthPixels >= RESOLUTION_720P.width) {
            RESOLUTION_720P
        } else {
            RESOLUTION_480P
        }
        preview = Preview.Builder()
            .setTargetResolution(targetResolution)
            .build()

        // Removes previously bound use cases so that rebinding from reStart starts clean.
        cameraProvider.unbindAll()

        try {
            // The context must be a LifecycleOwner; a failed cast throws inside the try and is
            // only logged.
            camera = cameraProvider.bindToLifecycle(
                context as LifecycleOwner, cameraSelector, preview as UseCase?
            )
            // Passes this view as the SurfaceCallbackListener, so surface creation and frame
            // availability come back here.
            preview?.setSurfaceProvider(CameraSurfaceProvider(cameraExecutor, this))
        } catch (exc: Exception) {
            LogUtils.e("Use case binding failed", exc)
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        mGLSurfaceView.onPause()
        mRenderer.isPaused = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        mGLSurfaceView.onResume()
        mRenderer.isPaused = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Destroy is queued on the GL thread, where the renderer's GL context is current; clearing
        // the listeners stops later callbacks from reaching anyone.
        mGLSurfaceView.queueEvent {
            mRenderer.destroy()
        }
        identifyListenerList.clear()
        cameraExecutor.shutdown()
    }


    override fun setOnFrameAvailableListener() {
        mGLSurfaceView.requestRender()
    }

    override fun onSurfaceCreateCallBack(surfaceTexture: SurfaceTexture?, size: Size?, surfaceTextureID: Int) {
        // Missing sizes become 0.
        this.previewWidth = size?.width ?: 0
        this.previewHeight = size?.height ?: 0
        mRenderer.setCameraChange(false)
        mRenderer.isCameraAvailable = true
        mRenderer.surfaceTexture = surfaceTexture
        mRenderer.surfaceTextureID = surfaceTextureID
        mRenderer.previewWidth = this.previewWidth
        mRenderer.previewHeight = this.previewHeight
        // Runs on the GL thread, after the preview size has been copied into the renderer.
        mGLSurfaceView.queueEvent {
            mRenderer.setImageSize(previewWidth, previewHeight)
            mRenderer.adjustTextureBuffer()
        }
        postDelayed({
            mRenderer.addResultCallback(taskKeys, object : AlgorithmInterface.ResultCallback<BefFaceInfo>() {
                override fun doResult(t: BefFaceInfo?, framecount: Int) {
                    onEmotionRecognition(t)
                    getAllEyeDist(t)?.let { onEyeDists(it) }
                }
            })
        }, 2000)
    }

    /**
     * Null info or a null face list reports nothing, and zero faces reports -1 with no face.
     * Otherwise the first attribute's expression_type maps through mExpression, and out-of-range
     * types use the last entry; with seven entries, type 9 gives index 6. Without attributes the
     * code is 6. Only the first face is checked for frontality.
     */
    internal fun onEmotionRecognition(t: BefFaceInfo?) {
        t ?: return
        val points = t.face106s
        points ?: return
        if (points.size < 1) {
            onEmotion(-1, false, true)
            return
        }
        if (t.attris.isNotEmpty()) {
            val attrIndex = t.attris[0].expression_type
            val index = if (attrIndex < mExpression.size && attrIndex >= 0) attrIndex else mExpression.size - 1
            onEmotion(mExpression[index], true, isFrontFace(points[0]))
        } else {
            onEmotion(6, true, isFrontFace(points[0]))
        }
    }

    private fun isFrontFace(face: BefFaceInfo.Face106?): Boolean {
        // A null face counts as not frontal.
        face ?: return false
        return abs(face.yaw) <= frontFaceDetectDegree && abs(face.pitch) <= frontFaceDetectDegree
    }

    private fun onEmotion(emotion: Int, hasFace: Boolean, frontFace: Boolean) {
        identifyListenerList.forEach {
            it.onEmotion(emotion, hasFace, frontFace)
        }
    }

    internal fun onEyeDists(eyeDists: List<Float>) {
        identifyListenerList.forEach {
            it.onEyeDists(eyeDists)
        }
    }

    private fun permissionDenied(){
        identifyListenerList.forEach {
            it.permissionDenied()
        }
    }
}
