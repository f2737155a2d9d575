/*
 * Hosts a uCrop editor for one image at a time, offering rotate, retake, back and confirm actions
 * and reporting every outcome through OnStateListener. init(config) must run first, since it
 * inflates the layout, wires the clicks and stores mConfig. startCrop(uri) is then called for each
 * image: it hides the crop view, loads the image, and startAutoScale shows the view again after
 * two timers. On confirm the image is saved as JPEG. For a circle shape, a second Rx chain masks
 * that JPEG into a round PNG. Both Rx subscriptions live in fields, so a restart or detach can
 * dispose them.
 */
package com.braronix.common.studylib.widget.camera.bridge

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.base.util.ktx.invisible
import cn.ralneza.android.core.base.util.ktx.visible
import cn.ralneza.android.core.titian.extension.loadImage
import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2Util

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.common.studylib.R
import com.braronix.common.studylib.model.bridge.CropConfig
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.UCropView

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.concurrent.TimeUnit

class BridgeCropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {

    /**
     * Every callback is invoked through ?., so events that happen before setOnStateListener are
     * silently dropped.
     */
    private var mListener: OnStateListener? = null
    private var mScaleDisposable: Disposable? = null
    private var mCropDisposable: Disposable? = null

    /**
     * Resolved once, on first use, and shared by the JPEG and PNG outputs.
     */
    private val mPickDir by lazy { context.pickDir() }
    /**
     * Set only by init. startCrop and the crop callbacks read it, so calling them before init
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mConfig:CropConfig

    /**
     * Stops pending scale timers and circle masking so they do not touch views or the listener
     * after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mCropDisposable?.dispose()
        mScaleDisposable?.dispose()
    }

    /**
     * The layout is inflated before any findViewById here, because those views exist only after
     * inflation. Calling init again adds a second inflated layout to this FrameLayout.
     */
    fun init(config: CropConfig) {
        initLayout(config.style)
        initClick()
        mConfig = config
        if (!mConfig.showRotate) {
            findViewById<LinearLayout>(R.id.layRotate).gone()
        }
        if (!mConfig.showRetake) {
            findViewById<LinearLayout>(R.id.layRetake).gone()
        }
        val uCropView = findViewById<UCropView>(R.id.uCrop)
        uCropView.overlayView.setCircleDimmedLayer(mConfig.cropShape == CropConfig.CropShape.CIRCLE)
        uCropView.overlayView.setFreestyleCropMode(0)
        updateMatchImage(mConfig.matchImagePath)
    }

    /**
     * An empty path hides the overlay. A path that decodes to null leaves the current visibility
     * unchanged, and decode exceptions are only logged.
     */
    fun updateMatchImage(matchImagePath: String){
        if(TextUtils.isEmpty(matchImagePath)){
            findViewById<ImageView>(R.id.matchImg).visibility = View.GONE
            return
        }
        try{
            val bitmap = BitmapFactory.decodeFile(matchImagePath)
            if(bitmap != null){
                findViewById<ImageView>(R.id.matchImg).setImageBitmap(bitmap)
                findViewById<ImageView>(R.id.matchImg).visibility = View.VISIBLE
            }
        }catch (e:Exception){
            LogUtils.e(e)
        }
    }

    /**
     * Style 1 selects the landscape layout and 2 the portrait one. Style 0 and any other value
     * fall back to the default layout.
     */
    fun initLayout(style: Int) {
        when (style) {
            0 -> {
                initAirLayout()
            }
            1 -> {
                inflate(context, R.layout.bridge_crop_view_landscape, this)
            }
            2 -> {
                inflate(context, R.layout.bridge_crop_view_portrait, this)
            }

            else -> {
                initAirLayout()
            }
        }
    }

    fun initAirLayout() {
        inflate(context, R.layout.bridge_crop_view, this)
        findViewById<ImageView>(R.id.ivController).loadImage(R.drawable.bg_bridge_camera)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivOk -> {
                getCropBitmap()
            }
            R.id.ivBack -> {
                mListener?.onBackClick()
            }
            R.id.layRotate -> {
                val lUcpView = findViewById<UCropView>(R.id.uCrop)
                // Rotates by 90 degrees, then re-wraps so the rotated image still covers the crop
                // bounds.
                lUcpView.cropImageView.postRotate(ROTATE_VALUE)
                lUcpView.cropImageView.setImageToWrapCropBounds()
                mListener?.onRotateClick()
            }
            R.id.layRetake -> {
                mListener?.onRetakeClick()
            }
        }
        // Tracking runs for every click, including ids not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setOnStateListener(listener: OnStateListener) {
        mListener = listener
    }

    fun startCrop(uri: Uri, fromCamera:Boolean = false) {
        val lUcpView = findViewById<UCropView>(R.id.uCrop)
        // Kept invisible until startAutoScale has fitted the image, which hides the unscaled first
        // frame.
        lUcpView.invisible()
        lUcpView.resetCropImageView()
        // Gesture rotation is off, so rotation happens only through the rotate button.
        lUcpView.cropImageView.setRotateEnabled(false)
        // For example, a 4:3 config gives 1.333. The circle shape forces 1.0 so the crop frame is
        // square.
        lUcpView.cropImageView.targetAspectRatio = if (mConfig.cropShape != CropConfig.CropShape.CIRCLE) {
            // Float division: Int / Int gave 1 for 4:3 (and did not compile against the Float ratio).
            (mConfig.cropRatioX.toFloat() / mConfig.cropRatioY)
        } else {
            (1.0f)
        }
        // Produces names such as crop_<millis>.jpeg, which uCrop uses as its output target.
        val fileName = "$PHOTO_FILE_FIRST${System.currentTimeMillis()}$PHOTO_FILE_FORMAT"
        val outputFile = File(mPickDir, fileName)
        try {
            lUcpView.cropImageView.setImageUri(uri, Uri.fromFile(outputFile))
        } catch (e: Exception) {
            // A failure is reported here, but startAutoScale still runs afterwards and will show
            // the view.
            mListener?.onCropFail(e)
        }
        startAutoScale()
        // Retake is shown only when the config allows it and the image came from the camera.
        if(mConfig.showRetake && fromCamera){
            findViewById<LinearLayout>(R.id.layRetake).visible()
        }else{
            findViewById<LinearLayout>(R.id.layRetake).gone()
        }
    }

    /**
     * Safe calls are used because a layout may lack these text views, in which case findViewById
     * returns null.
     */
    fun setIndex(currentIndex:Int, totalIndex:Int){
        findViewById<TextView>(R.id.tvCurrentPage)?.text = "$currentIndex"
        findViewById<TextView>(R.id.tvTotalPage)?.text = "/$totalIndex"
        findViewById<TextView>(R.id.tvCurrentPage)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvTotalPage)?.visibility = View.VISIBLE
    }

    fun hideIndex(){
        findViewById<TextView>(R.id.tvCurrentPage)?.text = ""
        findViewById<TextView>(R.id.tvTotalPage)?.text = ""
        findViewById<TextView>(R.id.tvTotalPage)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvCurrentPage)?.visibility = View.GONE
    }

    /**
     * 异步等待图片首次出现，自动缩放到最小比例
     */
    private fun startAutoScale() {
        // Disposes any earlier chain so that a quick second startCrop does not leave an old timer
        // rescaling the new image.
        mScaleDisposable?.dispose()
        mScaleDisposable = Observable.just(this.findViewById<UCropView>(R.id.uCrop).cropImageView)
            .flatMap { v ->
                Observable.timer(BITMAP_WAIT_TIME, TimeUnit.MILLISECONDS)
                    .compose(RxJava2Util.io2main())
                    .doOnNext {
                        // The factor minScale/currentScale ends the image at its minimum scale.
                        // For example, current 2.0 and min 0.5 gives 0.25, and 2.0 × 0.25 = 0.5.
                        v.postScale(v.minScale / v.currentScale, v.pivotX, v.pivotY)
                    }.map { _ ->
                        v
                    }
            }.delay(SCALE_WAIT_TIME, TimeUnit.MILLISECONDS)
            .compose(RxJava2Util.io2main()).subscribe {
                // Runs about 300 + 100 ms after start. It re-enables confirm, which getCropBitmap
                // disabled.
                findViewById<ImageView>(R.id.ivOk).isEnabled = true
                // Snaps the image back inside the crop bounds without animation before the view is
                // revealed.
                it.setImageToWrapCropBounds(false)
                findViewById<UCropView>(R.id.uCrop).visible()
            }
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivOk).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.layRotate).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.layRetake).setOnClickListener(this)
    }

    private fun getCropBitmap() {
        // Disabled to block a second crop while one is running. Only startAutoScale enables it
        // again, so it stays off until the next startCrop.
        findViewById<ImageView>(R.id.ivOk).isEnabled = false
        val cropImageView = findViewById<UCropView>(R.id.uCrop).cropImageView
        cropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, object : BitmapCropCallback {
            override fun onBitmapCropped(
                resultUri: Uri,
                offsetX: Int,
                offsetY: Int,
                imageWidth: Int,
                imageHeight: Int
            ) {
                // For the circle shape, the listener receives the masked PNG instead of the JPEG.
                if (mConfig.cropShape == CropConfig.CropShape.CIRCLE) {
                    cropCircleBitmap(resultUri)
                } else {
                    mListener?.onCropSuccess(resultUri)
                }
            }

            override fun onCropFailure(t: Throwable) {
                mListener?.onCropFail(t)
            }
        })
    }

    /**
     * 画成圆形bitmap
     */
    private fun cropCircleBitmap(originUri: Uri) {
        // Drops any earlier masking so only the latest crop reports back.
        mCropDisposable?.dispose()
        mCropDisposable = Observable.just(originUri.path)
            .map { ImageUtils.getBitmap(it) }
            .map {
                val left = 0f
                val top = 0f
                val width = it.width
                val height = it.height

                // Starts fully transparent, so pixels outside the circle stay clear in the PNG.
                val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                val paint = Paint()
                paint.isAntiAlias = true
                val canvas = Canvas(output)
                // The radius is half the width. With the forced 1.0 ratio the crop is square, so a
                // 500×500 crop gives a circle of radius 250 touching every edge.
                canvas.drawCircle(width / 2f, height / 2f, width / 2f, paint)
                // SRC_IN keeps source pixels only where the circle was already drawn.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(it, left, top, paint)
                // Important for garbage collection
                it.recycle()
                output
            }
            .map {
                //压缩成png格式
                val fileName = "$PHOTO_FILE_FIRST${System.currentTimeMillis()}$CIRCLE_PHOTO_FILE_FORMAT"
                val file = File(mPickDir, fileName)
                // The final argument asks ImageUtils to recycle the masked bitmap after saving. A
                // failed save throws, which routes to onCropFail.
                if (!ImageUtils.save(it, file, Bitmap.CompressFormat.PNG, true)) {
                    throw IllegalStateException("Could not write $fileName")
                }
                return@map Uri.fromFile(file)
            }
            .compose(RxJava2Util.io2main())
            .subscribe({
                mListener?.onCropSuccess(it)
            }, {
                mListener?.onCropFail(it)
            })
    }

    /**
     * Receives the results: a file Uri or an error from cropping, plus the three button actions.
     */
    interface OnStateListener {
        fun onCropSuccess(uri: Uri)
        fun onCropFail(e: Throwable)
        fun onRotateClick()
        fun onRetakeClick()
        fun onBackClick()
    }

    companion object {
        /**
         * Each tap on the rotate button turns the image by this many degrees.
         */
        private const val ROTATE_VALUE = 90F
        private const val PHOTO_FILE_FIRST = "crop_"
        private const val PHOTO_FILE_FORMAT = ".jpeg"
        private const val CIRCLE_PHOTO_FILE_FORMAT = ".png"
        /**
         * The delay after the scale step before the crop view is revealed.
         */
        private const val SCALE_WAIT_TIME = 100L
        /**
         * The wait for the loaded bitmap to appear before the scale step runs.
         */
        private const val BITMAP_WAIT_TIME = 300L
        private const val COMPRESS_QUALITY = 90
    }
}
