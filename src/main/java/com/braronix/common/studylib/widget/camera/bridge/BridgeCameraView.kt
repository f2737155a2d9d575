/*
 * Hosts a camera preview with a shutter, flashlight toggle, picker entry and overlay mask, and
 * turns each captured file into a cropped JPEG for the listener. init inflates a layout chosen by
 * config.style, builds the camera against the view's own LifecycleRegistry, and wires clicks,
 * mask, level hints and optional automatic light checking. Visibility changes and the parent's
 * pause/resume move that registry between CREATED and RESUMED. Captured files pass through rotate,
 * viewfinder clip, mask crop and save on an Rx chain, while accelerometer readings and Y-plane
 * luminance drive the level hint and a blinking light icon; onDetachedFromWindow tears it all
 * down.
 */
package com.braronix.common.studylib.widget.camera.bridge

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.camera.core.ImageProxy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListenerWithDelay
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.base.util.ktx.invisible
import cn.ralneza.android.core.base.util.ktx.visible
import cn.ralneza.android.core.titian.extension.loadImageByViewTarget
import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2Util

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.common.studylib.R
import com.braronix.common.studylib.model.bridge.CameraConfig
import com.braronix.library_camera.TinyCamera
import com.braronix.library_camera.callback.TinyCameraListener
import com.braronix.library_camera.weight.TinyCameraView
import com.ypx.imagepicker.utils.PBitmapUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.bridge_camera_view.view.*

import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * 拍照入口，带空气调
 */
class BridgeCameraView : FrameLayout, View.OnClickListener, LifecycleOwner,
    TinyCameraListener {

    /**
     * Thresholds and timings for the level check, the photo file name and the automatic light
     * check; angles are in degrees, times in milliseconds, and the luminance target is on the
     * 0–255 scale of Y-plane bytes.
     */
    companion object {
        /**
         * 最大设备角度，用于把加速度换算成角度
         */
        private const val MAX_DEVICE_ANGLE = 90

        /**
         * 保持水平状态的角度，大于这个值视为不水平
         */
        private const val KEEP_LEVEL_VALUE = 15

        /**
         * 重力加速度值
         */
        private const val GRAVITY_VALUE = 9.81

        /**
         * 传感器值接受频率
         */
        private const val SENSOR_DELAY_TIME = 100L

        /**
         * 定义拍照原始文件前缀
         */
        private const val PHOTO_FILE_FIRST = "origin_"

        /**
         * 定义拍照原始文件格式
         */
        private const val PHOTO_FILE_FORMAT = ".jpeg"

        /**
         * 灯光检测期望值
         */
        private const val LUMINANCE_CHECK_VALUE = 60

        /**
         * 灯光图标动画时长
         */
        private const val LIGHT_ANIM_TIME = 500L

        /**
         * 灯光检测间隔时间
         */
        private const val AUTO_LIGHT_DELAY_TIME = 500L
    }

    /**
     * All constructors chain to the four-argument one and set nothing up, so init must be called
     * before the view is used.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : this(context, attrs, defStyleAttr, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Set in init and read by the resume, level and crop paths, which therefore assume init has
     * already run.
     */
    private lateinit var mConfig: CameraConfig

    /**
     * Becomes true as soon as initLayout runs; onDetachedFromWindow uses it to skip teardown of
     * parts that were never created.
     */
    private var isInit = false

    private lateinit var mCameraPreview: TinyCameraView

    private var mLightDisposable: Disposable? = null

    /**
     * Drives the light icon animation; guarded by synchronized(this) because it is replaced from
     * the analyzer thread and disposed from the main thread.
     */
    private var mLightAnimDisposable: Disposable? = null

    /**
     * 水平检测回调
     */
    private var mSensorDisposable: Disposable? = null

    /**
     * 拍照回调
     */
    private var mPhotoDisposable: Disposable? = null

    /**
     * Kept so doOnPause and doOnResume can unregister and re-register the listener that
     * initAccelerometer created; stays null when level hints are hidden or no accelerometer
     * exists.
     */
    private var mSensorListener: SensorEventListener? = null

    //当前水平垂直状态 true为水平垂直，false为非水平垂直
    private var mIsCurrentLevel: Boolean? = null

    private var mListener: OnStateListener? = null

    /**
     * Null on devices without an accelerometer, which initAccelerometer treats as level.
     */
    private val mAccelerometer: Sensor? by lazy {
        mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }

    /**
     * The view's own lifecycle, bound to the camera in initCamera: init moves it to CREATED then
     * STARTED, visibility and parent pause/resume move it between CREATED and RESUMED, and detach
     * sets DESTROYED.
     */
    private val mLifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    /**
     * A single thread runs the luminance analyzer, so analyzer calls never overlap; it is shut
     * down on detach.
     */
    private val mAnalyzerExecutor: ExecutorService by lazy {
        Executors.newSingleThreadExecutor()
    }

    internal val mSensorManager: SensorManager by lazy {
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    /**
     * Written on the main thread and read on the analyzer thread to skip luminance checks and icon
     * animation while the torch is on.
     */
    private var mIsLightOpened = false

    /**
     * Plays the shutter sound; disposed on detach unless already released.
     */
    private val mMusic: Music by lazy {
        TinyAudio.newMusic()
    }

    /**
     * Before init nothing else exists, so only the lifecycle is marked destroyed. Otherwise the
     * torch goes off, the analyzer and its executor stop, the Rx chains and sensor listener are
     * released, and DESTROYED comes last so the ON_DESTROY observer from initLifecycle removes the
     * parent observer.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInit) {
            mLifecycleRegistry.currentState = Lifecycle.State.DESTROYED
            return
        }
        closeLight()
        mCameraPreview.clearAnalyzer()
        mAnalyzerExecutor.shutdown()
        mSensorDisposable?.dispose()
        mPhotoDisposable?.dispose()
        mLightDisposable?.dispose()
        mLightAnimDisposable?.dispose()
        mSensorListener?.let {
            mSensorManager.unregisterListener(it)
        }
        if (!mMusic.isRelease()) {
            mMusic.dispose()
        }
        mLifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry
    }

    /**
     * Visibility doubles as the resume/pause signal: VISIBLE re-registers the sensor and replays
     * the level hint; INVISIBLE or GONE turns the torch off and drops the lifecycle to CREATED.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            doOnResume()
        } else {
            doOnPause()
        }
    }

    /**
     * Camera callback for a captured file; all cropping and saving happens in dealPhoto.
     */
    override fun onCaptureSuccess(file: File) {
        dealPhoto(file)
    }

    override fun onRecordSuccess(filePath: String?) {
    }

    override fun onRecordFail(message: String, error: Throwable?) {
    }

    override fun onRecordTimeCallBack(time: Int) {
    }

    /**
     * A failure whose error is null is not forwarded to the listener.
     */
    override fun onCaptureFail(message: String?, error: Throwable?) {
        error?.let { mListener?.onPhotoFail(error) }
    }

    /**
     * The light toggle flips the torch before notifying, so onLightClick sees the new state; back
     * also turns the torch off before notifying.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                closeLight()
                mListener?.onBackClick()
            }
            R.id.layPicker -> {
                mListener?.onPickerClick()
            }
            R.id.layLight -> {
                if (mIsLightOpened) {
                    closeLight()
                } else {
                    openLight()
                }
                mListener?.onLightClick()
            }
        }
        // Reports every click to the analytics auto-track helper, including ids not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

////////////////

    /**
     * 初始化拍照入口
     *
     * @param parentLifecycle 挂接生命周期
     * @param config          配置项
     */
    fun init(
        parentLifecycle: LifecycleOwner,
        config: CameraConfig
    ) {
        // Inflation must come first because every synthetic view reference below comes from the
        // inflated layout; the shutter stays disabled until the camera's initial callback enables
        // it.
        initLayout(config.style)
        ivCamera.isEnabled = false
        mLifecycleRegistry.currentState = Lifecycle.State.CREATED
        this.mConfig = config
        // The preview is created here and fills cameraHolder; tryStartCamera and initConfig both
        // depend on it existing.
        mCameraPreview = TinyCameraView(context)
        cameraHolder.addView(
            mCameraPreview, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
        initLifecycle(parentLifecycle)
        tryStartCamera()
        initClick()
        initConfig()
        // The accelerometer is wired only when level hints are shown, so otherwise mSensorListener
        // stays null.
        if (!mConfig.hideLevelTips) {
            initAccelerometer()
        }
        mLifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun isInit(): Boolean {
        return isInit
    }

    fun setOnStateListener(listener: OnStateListener) {
        this.mListener = listener
    }

    /**
     * 空气调布局
     */
    private fun initAirLayout() {
        // Default layout for any style other than 1 or 2, with its background image loaded into
        // ivController.
        inflate(context, R.layout.bridge_camera_view, this)
        ivController.loadImageByViewTarget(R.drawable.bg_bridge_camera)
    }

    /**
     * 布局适配处理
     */
    private fun initLayout(style: Int) {
        // Marked before any inflation; style 1 picks the landscape layout and style 2 the portrait
        // one.
        isInit = true
        when (style) {
            1 -> {
                inflate(context, R.layout.bridge_camera_view_landscape, this)
            }
            2 -> {
                inflate(context, R.layout.bridge_camera_view_portrait, this)
            }
            else -> {
                initAirLayout()
            }
        }
    }

    /**
     * Selecting ivLight shows the lit icon, and disposing the animation stops any blinking from
     * startLightIconAnim so it cannot overwrite that state.
     */
    private fun openLight() {
        ivLight.isSelected = true
        mIsLightOpened = true
        mCameraPreview.openLight()
        synchronized(this) { mLightAnimDisposable?.dispose() }
    }

    /**
     * Called on back, pause and detach as well as on toggle, so hiding or leaving the view turns
     * the torch off.
     */
    private fun closeLight() {
        ivLight.isSelected = false
        mIsLightOpened = false
        mCameraPreview.closeLight()
        synchronized(this) { mLightAnimDisposable?.dispose() }
    }

    /**
     * 可见时调用
     */
    private fun doOnResume() {
        // Re-registers the listener removed in doOnPause; mIsCurrentLevel is null until the first
        // reading arrives, so the hint is replayed only after one exists.
        mSensorListener?.let {
            mSensorManager.registerListener(
                it, mAccelerometer,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
        if (!mConfig.hideLevelTips) {
            mIsCurrentLevel?.let { dealLevelState(it) }
        }
        mLifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    /**
     * 不可见时调用
     */
    private fun doOnPause() {
        closeLight()
        mSensorListener?.let { mSensorManager.unregisterListener(it) }
        mLifecycleRegistry.currentState = Lifecycle.State.CREATED
    }


    /**
     * 尝试开启相机，首次进入时cameraHolder 宽高有为0的情况
     */
    private fun tryStartCamera() {
        // An unmeasured holder has size 0, so the check is re-posted until layout has run. A
        // holder narrower than the mask gets the mask width and a 16:9 height, e.g. mask width
        // 1080 gives 1080 × 607; a holder shorter than the mask gets the mask height and width =
        // height / 16 × 9.
        if (cameraHolder.width > 0 && cameraHolder.height > 0) {
            if (cameraHolder.width < maskView.width) {
                cameraHolder.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    width = maskView.width
                    height = ((width.toFloat() / 16) * 9).toInt()
                }
            } else if (cameraHolder.height < maskView.height) {
                cameraHolder.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    height = maskView.height
                    width = ((height.toFloat() / 16) * 9).toInt()
                }
            }
            initCamera()
        } else {
            mCameraPreview.post { tryStartCamera() }
        }
    }

    /**
     * Binds the camera to this view's LifecycleOwner, so it follows mLifecycleRegistry rather than
     * the parent, and routes captures to onCaptureSuccess and onCaptureFail.
     */
    private fun initCamera() {
        //开始构建相机
        TinyCamera.Builder()
            .bindLifecycleView(this)
            .setResultCallback(this)
            .setCaptureMode(1)
            .setOutputFileDir(PathUtils.getExternalDcimPath())
            .setTargetView(mCameraPreview)
            .setTargetAspectRatio(1)
            .build()
    }


    private fun initConfig() {
        // Both branches enable the shutter from the preview's initial callback; the automatic
        // branch does so inside initLight, which also hides the light button when no flash unit
        // exists.
        if (mConfig.autoFlashLight) {
            //自动灯光检测
            initLight()
        } else {
            mCameraPreview.setOnInitialCallback {
                ivCamera.isEnabled = true
            }
            if (!mConfig.showFlashlight) {
                layLight.gone()
            }
        }
        // The mask ratio is applied in a post so the mask has its measured size; the full-frame
        // tip is shown here only when level hints are hidden, since otherwise dealLevelState
        // controls it.
        if (!mConfig.showMask) {
            tvFullTip.gone()
            maskView.invisible()
        } else {
            maskView.post {
                maskView.setLightRatio(mConfig.maskRatioX, mConfig.maskRatioY, mConfig.maskShape)
            }
            if (mConfig.hideLevelTips) {
                tvFullTip.visible()
            }
        }
        if (!mConfig.showPicker) {
            layPicker.gone()
        }
        maskView.updateMatchImagePath(mConfig.matchImagePath)
    }


    private fun initClick() {
        // The shutter goes through a single-click helper with a 2000 ms delay; the sound plays
        // before takePhoto, and the result arrives through onCaptureSuccess.
        ivCamera.setOnSingleClickListenerWithDelay({
            mMusic.play(R.raw.bridge_camera_take_photo)
            mCameraPreview.takePhoto()
        }, 2000L)
        ivBack.setOnClickListener(this)
        layPicker.setOnClickListener(this)
        layLight.setOnClickListener(this)
    }


    ////////////////////////////////////   拍照处理   //////////////////////////////

    /**
     * 处理图片
     */
    private fun dealPhoto(file: File) {
        // A new capture cancels unfinished processing of the previous one. The shutter is disabled
        // on the main thread before the work starts and re-enabled in both result handlers.
        mPhotoDisposable?.dispose()
        mPhotoDisposable = Observable.just(file)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { ivCamera.isEnabled = false }
            .compose(RxJava2Util.all2io())
            .map {
                // The steps run in order: apply the file's recorded rotation, clip to the visible
                // viewfinder, crop to the mask highlight, then save.
                rotatePhoto(it)
            }
            .map {
                remakeBitmapSize(it)
            }
            .map {
                cropBitmap(it)
            }
            .map {
                // Saved as origin_<millis>.jpeg in the picker directory with recycle true; a false
                // result from save becomes an IOException that reaches onPhotoFail.
                val pickFileDir = PBitmapUtils.getPickerFileDirectory(context)
                val imgFile = File(pickFileDir, PHOTO_FILE_FIRST +
                        System.currentTimeMillis() + PHOTO_FILE_FORMAT)
                if (!ImageUtils.save(it, imgFile, Bitmap.CompressFormat.JPEG, true)) {
                    throw IOException("Failed to save photo")
                }
                return@map imgFile
            }
            .compose(RxJava2Util.io2main())
            .subscribe({
                ivCamera.isEnabled = true
                mListener?.onPhotoSuccess(it)
            }, {
                ivCamera.isEnabled = true
                mListener?.onPhotoFail(it)
            })
    }

    /**
     * 根据所见处理取景框大小,根据此框大小，在原图上裁剪出对应区域
     */
    private fun remakeBitmapSize(bitmap: Bitmap): Bitmap {
        // When the holder fits inside the mask, everything visible is within the viewfinder, so
        // the bitmap is kept whole.
        if (cameraHolder.width <= maskView.width
            && cameraHolder.height <= maskView.height
        ) {
            return bitmap
        }
        // Height maps view pixels to bitmap pixels: a 1920-px bitmap in a 1200-px holder gives
        // 1.6, so a 1080 × 800 mask becomes a 1728 × 1280 clip, centred and capped at the bitmap
        // size.
        val scale = bitmap.height.toFloat() / cameraHolder.height
        var dstWidth = (maskView.width * scale).toInt()
        var dstHeight = (maskView.height * scale).toInt()
        //这个判断是为了保证不越界
        if (dstWidth > bitmap.width) {
            dstWidth = bitmap.width
        }
        if (dstHeight > bitmap.height) {
            dstHeight = bitmap.height
        }
        return ImageUtils.clip(
            bitmap, (bitmap.width - dstWidth) / 2,
            (bitmap.height - dstHeight) / 2, dstWidth,
            dstHeight, true
        )
    }


    /**
     * 裁切图片，按遮罩高亮区域裁切
     */
    private fun cropBitmap(bitmap: Bitmap): Bitmap {
        var dstBitmap = bitmap
        // Without a mask the bitmap passes through unchanged.
        if (mConfig.showMask) {
            //高亮区域高度
            val lightHeight = maskView.getLightHeight()
            //高亮区域宽度
            val lightWidth = maskView.getLightWidth()

            // The highlight is centred both ways: a 1000 × 1000 mask, a bitmap 2000 high and a 600
            // × 400 highlight give scale 2, left 400, width 1200, height 800 and top (2000 − 800)
            // / 2 = 600.
            val scale = bitmap.height.toFloat() / maskView.height
            val dstHeight = (lightHeight * scale).toInt()
            val left = ((maskView.width - lightWidth) / 2 * scale).toInt()
            val top = (bitmap.height - dstHeight) / 2
            val width = (lightWidth * scale).toInt()

            dstBitmap = ImageUtils.clip(
                bitmap, left, top,
                width, dstHeight, true
            )
        }
        return dstBitmap
    }

    private fun rotatePhoto(file: File): Bitmap {
        // A result of -1 is treated as no rotation; the source bitmap is recycled after rotating.
        val rotateDegree = ImageUtils.getRotateDegree(file.path)
        val realRotateDegree = if (rotateDegree == -1) {
            0
        } else {
            rotateDegree
        }
        return ImageUtils.rotate(
            ImageUtils.getBitmap(file.path),
            realRotateDegree, 0F, 0F, true
        )
    }

    ////////////////////////////////////   空气调逻辑   //////////////////////////////


    private fun initAccelerometer() {
        //没有加速度传感器时直接视为水平
        if (mAccelerometer == null) {
            // With no accelerometer the hint is resolved once as level and no listener is
            // registered.
            dealLevelState(true)
            return
        }
        mSensorDisposable?.dispose()
        // The listener is created and registered when the chain is subscribed and forwards raw x,
        // y, z values; throttleLast keeps only the latest reading in each 100 ms window.
        mSensorDisposable = Observable.create<FloatArray> {
            mSensorListener = object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent?) {
                    if (event != null) {
                        val sensor = event.sensor
                        if (sensor != null && sensor.type == Sensor.TYPE_ACCELEROMETER) {
                            it.onNext(event.values)
                        }
                    }
                }

                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                }
            }
            mSensorManager.registerListener(
                mSensorListener, mAccelerometer,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }.throttleLast(SENSOR_DELAY_TIME, TimeUnit.MILLISECONDS)
            .map {
                // x and y become tilt angles as |a| / 9.81 × 90, e.g. 1.5 m/s² gives 13 and 2.0
                // gives 18; z stays in m/s², truncated.
                return@map intArrayOf(
                    (abs(it[0]) / GRAVITY_VALUE * MAX_DEVICE_ANGLE).toInt(),
                    (abs(it[1]) / GRAVITY_VALUE * MAX_DEVICE_ANGLE).toInt(),
                    it[2].toInt()
                )
            }
            .map {
                // Level means both tilts at most 15 and truncated z above 0, so z below 1 counts
                // as not level; distinctUntilChanged passes only changes on to dealLevelState.
                val isHorizontal = it[0] <= KEEP_LEVEL_VALUE
                        && it[1] <= KEEP_LEVEL_VALUE
                val isPositive = it[2] > 0
                return@map isHorizontal && isPositive
            }.distinctUntilChanged()
            .compose(RxJava2Util.io2main())
            .subscribe {
                dealLevelState(it)
            }
    }

    private fun dealLevelState(isLevel: Boolean) {
        // With hints hidden the warning is just hidden and no state is stored.
        if (mConfig.hideLevelTips) {
            layKeepLevel.gone()
            return
        }
        // Stored so doOnResume can replay it. When level, the full-frame tip shows only if the
        // mask is on; otherwise the warning and its animation take over.
        mIsCurrentLevel = isLevel
        if (isLevel) {
            if (mConfig.showMask) {
                tvFullTip.visible()
            }
            layKeepLevel.gone()
            svgaLevel.pauseAnimation()
        } else {
            tvFullTip.gone()
            layKeepLevel.visible()
            svgaLevel.startAnimation()
        }
    }

    ////////////////////////////////////   自动灯光控制  //////////////////////////////

    /**
     * 自动灯光控制
     */
    private fun initLight() {
        // Both values are captured by the analyzer lambda and updated only inside it; lastEnough
        // starts true, so nothing animates until a dark frame is seen.
        var lastTime = System.currentTimeMillis()
        //默认光线亮
        var lastEnough = true
        // Runs once the camera reports it is ready: the shutter is enabled, and without a flash
        // unit the light button is hidden and no analyzer is installed.
        mCameraPreview.setOnInitialCallback {
            ivCamera.isEnabled = true
            if (!mCameraPreview.hasFlashUnit()) {
                layLight.gone()
                return@setOnInitialCallback
            }

            //按Y平面的平均亮度判断光线是否充足
            mCameraPreview.setAnalyzer(mAnalyzerExecutor) { image: ImageProxy ->
                val currentTime = System.currentTimeMillis()
                // A frame is measured only when it is YUV_420_888, the torch is off and over 500
                // ms have passed. Plane 0 bytes are read as unsigned 0–255 and averaged, and above
                // 60 counts as enough light; only a change from the last result starts a new icon
                // animation.
                if (image.format == ImageFormat.YUV_420_888 && !mIsLightOpened
                    && currentTime - lastTime > AUTO_LIGHT_DELAY_TIME
                ) {
                    lastTime = currentTime
                    val buffer = image.planes[0].buffer
                    val data = (0 until buffer.capacity()).map {
                        buffer[it].toInt() and 0xFF
                    }.toIntArray()
                    val isEnough = data.average() > LUMINANCE_CHECK_VALUE
                    if (isEnough != lastEnough) {
                        lastEnough = isEnough
                        startLightIconAnim(isEnough)
                    }
                }
                // Every frame is closed, measured or not, so the analyzer keeps receiving new
                // frames.
                image.close()
            }
        }
    }

    /**
     *光线的时候执行灯光变化动画
     */
    private fun startLightIconAnim(isEnough: Boolean) { synchronized(this) {
        // Called from the analyzer thread while openLight and closeLight run on the main thread,
        // hence the lock; nothing starts while the torch is on.
        if (mIsLightOpened) return
        mLightAnimDisposable?.dispose()
        mLightAnimDisposable = Observable.just(isEnough)
            .flatMap {
                if (isEnough) {
                    return@flatMap Observable.just(false)
                } else {
                    return@flatMap Observable.interval(
                        LIGHT_ANIM_TIME,
                        TimeUnit.MILLISECONDS
                    ).map { !ivLight.isSelected }
                }
            }.compose(RxJava2Util.io2main())
            .subscribe {
                ivLight.isSelected = it
            }
    }
    }


    private fun initLifecycle(parentLifecycle: LifecycleOwner) {
        // Parent pause/resume are forwarded only while this view is visible, so a hidden view
        // stays in CREATED.
        val observer = LifecycleEventObserver { _, event ->
            if (visibility != View.VISIBLE) {
                return@LifecycleEventObserver
            }
            if (event == Lifecycle.Event.ON_PAUSE) {
                doOnPause()
            } else if (event == Lifecycle.Event.ON_RESUME) {
                doOnResume()
            }
        }
        parentLifecycle.lifecycle.addObserver(observer)
        // On this view's ON_DESTROY both observers are removed, so the parent no longer calls into
        // the view.
        this.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this@BridgeCameraView.lifecycle.removeObserver(this)
                    parentLifecycle.lifecycle.removeObserver(observer)
                }
            }
        })
    }


    /**
     * Callbacks to the host; onPhotoFail has an empty default, so hosts may leave failures
     * unhandled.
     */
    interface OnStateListener {
        fun onLightClick()
        fun onPickerClick()
        fun onBackClick()
        fun onPhotoSuccess(file: File)
        fun onPhotoFail(error: Throwable) {}
    }
}
