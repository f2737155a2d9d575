/*
 * Hosts a CameraX PreviewView inside a FrameLayout and drives its camera. Once the preview view
 * has been posted, it obtains the ProcessCameraProvider, picks a lens and binds preview, either
 * still capture or video capture, and image analysis to a lifecycle owner. The provide/set methods
 * only store values in fields that bindCameraUseCases reads, so whatever is set before a bind is
 * what that bind uses. Photos and videos are written as timestamped files in the save directory on
 * a single-thread executor, and results go to TinyCameraListener. Tap-to-focus relies on
 * dispatchTouchEvent saving the last ACTION_UP for performClick to read.
 */
package com.braronix.library_camera.weight

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.DisplayOrientedMeteringPointFactory
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.VideoCapture
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import cn.ralneza.android.core.base.util.DevicesUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.braronix.library_camera.R
import com.braronix.library_camera.TinyCameraDelegate
import com.braronix.library_camera.callback.TinyCameraListener
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TinyCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TinyCameraDelegate {

    /**
     * Rebuilt on every bind; its surface provider is attached only after bindToLifecycle returns
     * without throwing.
     */
    private var preview: Preview? = null

    /**
     * Null until the future in setUpCamera completes. Until then hasBackCamera and hasFrontCamera
     * return false, and bindCameraUseCases throws IllegalStateException.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Holds a CameraSelector lens constant, or -100 when setUpCamera finds neither lens available.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var imageCapture: ImageCapture? = null
    private var tinyCameraListener: TinyCameraListener? = null
    private var outPutDir: String? = null
    private var videoCapture: VideoCapture? = null
    private var camera: Camera? = null
    private var viewFinder: PreviewView
    /**
     * 1 binds imageCapture; any other value builds videoCapture and binds it in place of still
     * capture.
     */
    private var mMode = 1
    private var usingTexture = false
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Only used when mTargetAspectRatio is null, because the aspect ratio is checked first in
     * every branch of bindCameraUseCases.
     */
    private var mTargetResolution: Size? = null
    private var mTargetAspectRatio: Int? = null
    private var imageAnalyzer: ImageAnalysis? = null
    /**
     * A private copy of the last ACTION_UP event, owned by this view. performClick reads it and
     * then clears it.
     */
    private var mUpEvent: MotionEvent? = null
    /**
     * Runs at the end of every bindCameraUseCases call, whether or not binding succeeded.
     */
    private var mOnInitialCallback: (() -> Unit)? = null
    /**
     * Holds the PreviewView child between clear() and add().
     */
    private var childView: View? = null

    /*************************最小录制时间*/
    override fun setMinRecordTime(time: Int) {
        /*************************最小录制时间*/
    }

    /*************************最大录制时间*/
    override fun setMaxRecordTime(time: Int) {
        /*************************最大录制时间*/
    }

    override fun provideLensFacing(lensFacing: Int) {
        // Does not rebind. setUpCamera later re-derives the lens: for example, BACK requested on a
        // device with no back camera becomes FRONT there.
        this.lensFacing = if (DevicesUtil.isDesktopStudyDevices()) {
            //桌面设备，默认使用前置镜头
            CameraSelector.LENS_FACING_FRONT
        }  else {
            lensFacing
        }
    }

    override fun setTinyCameraListener(tinyCameraListener: TinyCameraListener) {
        this.tinyCameraListener = tinyCameraListener
    }

    override fun changeCameraLensFacing() {
        //前后俩个都有的话才能切换
        if (hasBackCamera() && hasFrontCamera()) {
            // Any value other than FRONT, including -100, switches to FRONT. Before the provider
            // is ready, both has checks are false, so the call does nothing.
            lensFacing = when (lensFacing) {
                CameraSelector.LENS_FACING_FRONT -> {
                    CameraSelector.LENS_FACING_BACK
                }
                else -> {
                    CameraSelector.LENS_FACING_FRONT
                }
            }
            bindCameraUseCases()
        }
    }

    /**
     * Inflating with this as the root attaches the layout directly. The post defers setUpCamera
     * until the view is attached, so the display and size read during binding are available.
     */
    init {
        //初始化View
        val view = LayoutInflater.from(context).inflate(R.layout.layout_camera_view, this)
        //预览的View
        viewFinder = view.findViewById(R.id.cameraview)
        viewFinder.post {
            setUpCamera()
        }
    }

    override fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        // The listener runs on the main executor after the future has completed, so get() returns
        // at once or throws the failure.
        cameraProviderFuture.addListener({
            // 相机的生命周期绑定封装
            cameraProvider = cameraProviderFuture.get()
            // 相机选择器
            lensFacing = when {
                // The first matching branch wins. A desktop device with a front lens always gets
                // FRONT. Elsewhere, BACK is kept only if requested and present, and otherwise any
                // front lens is used, so a FRONT request on a phone with both lenses lands on the
                // third branch.
                DevicesUtil.isDesktopStudyDevices() && hasFrontCamera() -> {
                    //桌面设备，默认使用前置镜头
                    CameraSelector.LENS_FACING_FRONT
                }
                hasBackCamera() && lensFacing == CameraSelector.LENS_FACING_BACK -> {
                    CameraSelector.LENS_FACING_BACK
                }
                hasFrontCamera() -> {
                    CameraSelector.LENS_FACING_FRONT
                }
                else -> {
                    //前后镜头都不可用
                    -100
                }
            }
            // Nothing is bound in this case, so camera stays null and focus and torch calls do
            // nothing.
            if (lensFacing == -100) {
                ToastUtils.showShort(resources.getString(R.string.all_camera_can_not_use))
            } else {
                // Build and bind the camera use cases
                bindCameraUseCases()
            }
        }, ContextCompat.getMainExecutor(context))
    }

    override fun setCaptureMode(mode: Int) {
        this.mMode = mode
    }

    /*******************设置Surface的类型*/
    override fun setSurfaceType(usingTexture: Boolean) {
        this.usingTexture = usingTexture
    }

    override fun provideLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    override fun setTargetResolution(size: Size) {
        this.mTargetResolution = size
    }

    override fun setTargetAspectRatio(ratio: Int) {
        this.mTargetAspectRatio = ratio
    }



    /**
     * Builds fresh use cases, unbinds everything, then binds again. Each call replaces
     * imageAnalyzer with a new instance, so an analyzer set earlier through setAnalyzer is not
     * carried over.
     */
    private fun bindCameraUseCases() {
        // Only used on desktop devices when neither an aspect ratio nor a resolution has been
        // provided.
        val bestSizeParams = calculateBestSizeParams()
        // Either condition forces COMPATIBLE mode; otherwise the PreviewView keeps its current
        // mode.
        if (usingTexture) {
            viewFinder.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        }
        if (DevicesUtil.isDesktopStudyDevices()) {
            viewFinder.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        }
        val cameraProvider = cameraProvider
            ?: throw IllegalStateException("Camera initialization failed.")
        // 相机操作选择器
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        val displayMetrics = DisplayMetrics()
        // If viewFinder has no display yet, the metrics are left unfilled.
        viewFinder.display?.getRealMetrics(displayMetrics)
        val previewBuilder = Preview.Builder()
        // On desktop devices the preview always gets a target size, falling back to
        // bestSizeParams, and rotation is fixed at ROTATION_0. Elsewhere, with neither value set,
        // CameraX picks the preview size.
        if (DevicesUtil.isDesktopStudyDevices()) {
            //目标宽高比
            if (mTargetAspectRatio != null) {
                previewBuilder.setTargetAspectRatio(mTargetAspectRatio!!)
            } else {
                //未设置目标分辨率
                if (mTargetResolution == null) {
                    previewBuilder.setTargetResolution(bestSizeParams)
                } else {
                    //设置一个推荐的分辨率参数
                    previewBuilder.setTargetResolution(mTargetResolution!!)
                }
            }
            previewBuilder.setTargetRotation(Surface.ROTATION_0)
        } else {
            //目标宽高比
            if (mTargetAspectRatio != null) {
                previewBuilder.setTargetAspectRatio(mTargetAspectRatio!!)
            } else {
                //设置一个推荐的分辨率参数
                if (mTargetResolution != null) {
                    previewBuilder.setTargetResolution(mTargetResolution!!)
                }
            }
        }
        //实例化预览实例
        preview =
            previewBuilder.build()
        //设置图像捕捉
        val imageCaptureBuilder = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
        // Same rules as the preview, except that off desktop the fallback is half the display: a
        // 1080x2340 display gives a 540x1170 target.
        if (DevicesUtil.isDesktopStudyDevices()) {
            //目标宽高比
            if (mTargetAspectRatio != null) {
                imageCaptureBuilder.setTargetAspectRatio(mTargetAspectRatio!!)
            } else {
                //未设置目标分辨率
                if (mTargetResolution == null) {
                    imageCaptureBuilder.setTargetResolution(bestSizeParams)
                } else {
                    //设置一个推荐的分辨率参数
                    imageCaptureBuilder.setTargetResolution(mTargetResolution!!)
                }
            }
            imageCaptureBuilder.setTargetRotation(Surface.ROTATION_0)
        } else {
            //目标宽高比
            if (mTargetAspectRatio != null) {
                imageCaptureBuilder.setTargetAspectRatio(mTargetAspectRatio!!)
            } else {
                //未设置目标分辨率
                if (mTargetResolution == null) {
                    //设置一个推荐的分辨率参数
                    imageCaptureBuilder.setTargetResolution(
                        Size(
                            (displayMetrics.widthPixels * 0.5).toInt(),
                            (displayMetrics.heightPixels * 0.5).toInt()
                        )
                    )
                } else {
                    //设置一个推荐的分辨率参数
                    imageCaptureBuilder.setTargetResolution(mTargetResolution!!)
                }
            }
        }
        imageCapture = imageCaptureBuilder.build()
        // Only one of imageCapture or videoCapture is bound, chosen by mMode at bind time.
        if (mMode != 1) {
            videoCapture = VideoCapture.Builder().build()
        }
        //实例化Analyze
        imageAnalyzer = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        // Must unbind the use-cases before rebinding them
        cameraProvider.unbindAll()
        try {
            // Uses the supplied owner if there is one; otherwise the view's context must itself be
            // a LifecycleOwner.
            camera = if (null != lifecycleOwner) {
                //绑定
                cameraProvider.bindToLifecycle(
                    lifecycleOwner!!,
                    cameraSelector,
                    preview,
                    if (mMode == 1) imageCapture else videoCapture,
                    imageAnalyzer
                )
            } else {
                cameraProvider.bindToLifecycle(
                    context as LifecycleOwner,
                    cameraSelector,
                    preview,
                    if (mMode == 1) imageCapture else videoCapture,
                    imageAnalyzer
                )
            }
            // Attach the viewfinder's surface provider to preview use case
            preview?.setSurfaceProvider(viewFinder.surfaceProvider)
        } catch (exc: Exception) {
            // Any exception, including a ClassCastException from the context cast, is only logged
            // and not rethrown.
            LogUtils.e("初始化Binding 失败", exc)
        }
        // Runs after both successful and failed binds.
        mOnInitialCallback?.invoke()
    }

    /**
     * Uses a measured view size as is, otherwise half the Activity decor view, otherwise half the
     * display. For example, an unmeasured view in an Activity whose decor is 1080x2400 gives
     * 540x1200, while a view measured at 800x600 gives 800x600.
     */
    private fun calculateBestSizeParams(): Size {
        return when {
            /*******View，测量结束，直接使用View的Size*/
            width > 0 && height > 0 -> {
                Size(width, height)
            }
            //上下文是一个Activity
            context is Activity -> {
                val decorView = (context as Activity).window.decorView
                if (decorView.width > 0 && decorView.height > 0) {
                    Size((decorView.width * 0.5).toInt(), (decorView.height * 0.5).toInt())
                } else {
                    val displayMetrics = DisplayMetrics()
                    viewFinder.display?.getRealMetrics(displayMetrics)
                    Size(
                        (displayMetrics.widthPixels * 0.5).toInt(),
                        (displayMetrics.heightPixels * 0.5).toInt()
                    )
                }
            }
            //都没有则使用显示器的大小
            else -> {
                val displayMetrics = DisplayMetrics()
                viewFinder.display?.getRealMetrics(displayMetrics)
                Size(
                    (displayMetrics.widthPixels * 0.5).toInt(),
                    (displayMetrics.heightPixels * 0.5).toInt()
                )
            }
        }
    }

    override fun takePhoto() {
        // Returns silently when nothing has been built yet.
        val localImageCapture = imageCapture ?: return
        // Create output options object which contains file + metadata
        val photoFile = File(outPutDir + "/" + System.currentTimeMillis() + ".jpg")
        //正反转
        val metadata = ImageCapture.Metadata().apply {
            // Mirror image when using the front camera
            isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
        }
        // Create output options object which contains file + metadata
        val outputOptions =
            ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()

        // Setup image capture listener which is triggered after photo has
        // been taken
        localImageCapture.takePicture(
            outputOptions, cameraExecutor,
            object : ImageCapture.OnImageSavedCallback {
                // Both callbacks run on cameraExecutor, not the main thread, so listener code that
                // touches views must switch threads itself.
                override fun onError(exc: ImageCaptureException) {
                    tinyCameraListener?.onCaptureFail(resources.getString(R.string.capture_fail), exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    tinyCameraListener?.onCaptureSuccess(photoFile)
                }
            })
    }

    /**
     * MotionEvent.obtain copies the event, because the framework may reuse ev once dispatch ends.
     * The previous copy is recycled first.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_UP) {
            mUpEvent?.recycle()
            mUpEvent = MotionEvent.obtain(ev)
        }
        // Always delegates, so child views still receive every event.
        return super.dispatchTouchEvent(ev)
    }

    /****************************Click*/
    override fun performClick(): Boolean {
        // Focuses at the last recorded touch-up point when the camera is bound. It always reports
        // the click as handled by returning true.
        super.performClick()
        //点击聚焦
        if (null != camera) {
            // Without a recorded up event, the point is the view centre.
            var clickX = width / 2f
            var clickY = height / 2f
            if (null != mUpEvent) {
                clickX = mUpEvent!!.x
                clickY = mUpEvent!!.y
            }
            //Reset
            mUpEvent = null
            val cameraInfo = camera?.cameraInfo
            if (null != cameraInfo) {
                // Maps view coordinates to metering points using the display rotation and the
                // viewFinder size.
                val factory = DisplayOrientedMeteringPointFactory(
                    display,
                    cameraInfo,
                    viewFinder.width.toFloat(),
                    viewFinder.height.toFloat()
                )
                // Autofocus uses a region one sixth of the view; auto-exposure uses a larger
                // quarter-size region around the same point.
                val afRegion =
                    factory.createPoint(clickX, clickY, 1f / 6f)
                val aeRegion =
                    factory.createPoint(clickX, clickY, 1f / 4f)
                val future =
                    camera?.cameraControl?.startFocusAndMetering(
                        FocusMeteringAction.Builder(afRegion, FocusMeteringAction.FLAG_AF)
                            .addPoint(aeRegion, FocusMeteringAction.FLAG_AE)
                            .build()
                    )
                // directExecutor runs these callbacks on whichever thread completes the future.
                // They only log, so focus failure never reaches the listener.
                Futures.addCallback(
                    future!!,
                    object : FutureCallback<FocusMeteringResult> {

                        override fun onFailure(t: Throwable) {
                            LogUtils.e(t)
                        }

                        override fun onSuccess(result: FocusMeteringResult?) {
                            if (result?.isFocusSuccessful != true) {
                                LogUtils.e(
                                    "result.isFocusSuccessful:${result?.isFocusSuccessful}",
                                )
                            }
                        }

                    },
                    CameraXExecutors.directExecutor()
                )
            }
        } else {
            LogUtils.e("聚焦出错了")
        }
        return true
    }

    /**
     * Requires the last bind to have used a mode other than 1; otherwise videoCapture is null and
     * the call returns silently.
     */
    override fun starRecordVideo() {
        val localVideoCapture = videoCapture ?: return

        // Create output options object which contains file + metadata
        val videoFile = File(outPutDir + "/" + System.currentTimeMillis() + ".mp4")
        val outputOptions = VideoCapture.OutputFileOptions.Builder(videoFile).build()
        localVideoCapture.startRecording(
            outputOptions, cameraExecutor,
            object : VideoCapture.OnVideoSavedCallback {
                // Runs on cameraExecutor. This listener receives the absolute path, while photos
                // hand over the File.
                override fun onVideoSaved(outputFileResults: VideoCapture.OutputFileResults) {
                    tinyCameraListener?.onRecordSuccess(videoFile.absolutePath)
                }

                override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
                    tinyCameraListener?.onRecordFail(message, cause)
                }
            })
    }

    /**
     * The saved or failed result is reported through the callback registered in starRecordVideo.
     */
    override fun stopRecordVideo() {
        videoCapture?.apply {
            // 关闭监听保存视频
            stopRecording()
        }
    }


    override fun provideSaveDir(dir: String) {
        // Read when each photo or video path is built, so a change affects only later captures.
        outPutDir = dir
    }


    /**
     * A single thread means saves are handled one at a time in submission order.
     */
    var cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A shut-down executor rejects new tasks, so reattaching after a detach needs a new one.
        if (cameraExecutor.isShutdown) {
            cameraExecutor = Executors.newSingleThreadExecutor()
        }
    }

    override fun onDetachedFromWindow() {
        // shutdown lets queued save callbacks finish but accepts no new work.
        cameraExecutor.shutdown()
        super.onDetachedFromWindow()
    }

    private fun hasBackCamera(): Boolean {
        // Returns false until the provider has been obtained.
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    /*************************************清除View*******************************/
    fun clear() {
        // Keeps the removed child so that add() can put it back.
        if (viewFinder.childCount > 0) {
            childView = viewFinder.getChildAt(0)
            viewFinder.removeView(childView)
        }
    }

    /****************************************Add View类*********************************/
    fun add() {
        // Does nothing unless clear() removed a child. Otherwise it reattaches the child and
        // rebinds all use cases.
        childView?.apply {
            viewFinder.addView(childView)
            bindCameraUseCases()
        }
    }


    fun openLight() {
        // Does nothing until a bind has succeeded.
        if (null != camera) {
            camera?.cameraControl?.enableTorch(true)
        }
    }

    fun closeLight() {
        if (null != camera) {
            camera?.cameraControl?.enableTorch(false)
        }
    }

    /***************************灯*/
    fun hasFlashUnit(): Boolean {
        // False while unbound or when the camera reports no flash unit.
        return (null != camera) && (camera?.cameraInfo?.hasFlashUnit() ?: false)
    }

    /*****************************Analyze*/
    fun setAnalyzer(
        executor: Executor,
        analyze: ImageAnalysis.Analyzer
    ) {
        /***********************************************ImageAnalyze**/
        imageAnalyzer?.setAnalyzer(executor, analyze)
    }

    /**
     * Because each bind creates a new ImageAnalysis, this callback is the place to call
     * setAnalyzer again after binding.
     */
    fun setOnInitialCallback(callback: () -> Unit) {
         mOnInitialCallback = callback
    }

    /**
     * Removes a previously set analyzer.
     */
    fun clearAnalyzer() {
        /***********************************************ImageAnalyze**/
        imageAnalyzer?.clearAnalyzer()
    }

    /**
     * get preview bitmap and then do what you want (eg. tf-lite prediction.)
     */
    fun getPreviewBitmap(): Bitmap? {
        // Nullable, as declared by PreviewView.getBitmap.
        return viewFinder.bitmap
    }


}
