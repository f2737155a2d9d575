/*
 * Hosts a full-screen dialog that cannot be cancelled. It takes a photo from the camera view or
 * images from the album picker, can pass each image through the crop view, and reports results to
 * the Builder's listener. Once permission is granted, the builder's event string chooses camera or
 * album setup. Camera photos go straight to startCrop, while picked images are queued in
 * photoSelectUri and cropped one after another as each crop succeeds. A lifecycle observer on the
 * host re-crops mCurrentCropUri when the host resumes after a stop, and that is also how the first
 * crop of picked images begins.
 */
package com.braronix.common.studylib.widget.camera.bridge

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.base.util.ktx.visible
import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2Util
import cn.ralneza.jaltetro.android.common.permission.util.JoJoCustomPermissionUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braronix.common.studylib.R
import com.braronix.common.studylib.model.bridge.CameraConfig
import com.braronix.common.studylib.model.bridge.CropConfig
import com.braronix.common.studylib.model.bridge.PhotoAlbumConfig
import com.braronix.commonres.widget.imagepicker.JojoImgPickerHelper
import com.braronix.commonres.widget.imagepicker.JojoImgPickerPresenter
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.bridge_camera_dialog.*
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Built only through Builder. The context is the dialog's context and, when it is an Activity or
 * LifecycleOwner, is also used for the status bar, the picker and lifecycle observation.
 */
class BridgeCameraDialog private constructor(lifecycleContext: Context, private val builder: Builder) :
    AppCompatDialog(lifecycleContext, R.style.public_video_dialog) {

    private val lifecycleContext: Context
    /**
     * Created on the first pickImage call and reused by every later pick.
     */
    private val mPickerPresenter: JojoImgPickerPresenter by lazy {
        JojoImgPickerPresenter()
    }

    /**
     * Assigned only in listenLifecycle when the context is a LifecycleOwner, and dismiss reads it
     * only under that same check.
     */
    private lateinit var mLifecycleObserver: LifecycleEventObserver
    /**
     * The image the crop view shows or should show next. The lifecycle observer re-crops it after
     * a stop, and restoreCamera and restorePickImage null it so nothing is re-cropped once the
     * user leaves the crop view.
     */
    private var mCurrentCropUri: Uri? = null
    /**
     * The pending delayed re-crop. It is disposed before a new one is scheduled, so two timers
     * never both call startCrop.
     */
    private var mRestartCropDisposable: Disposable? = null

    init {
        this.lifecycleContext = lifecycleContext
    }

    // 如果是相册选择的图片,需要额外存储一下 Uri
    private val photoCropUri = mutableListOf<Uri>()
    /**
     * Every image the picker returned while cropping is on, in picker order.
     */
    private val photoSelectUri = mutableListOf<Uri>()
    /**
     * How many queued images have been handed to the crop view, which is also the index of the
     * next one. It is set to 1 on pick because the first item is cropped first.
     */
    private var photoSelectIndex = 0
    // 相册选图后的第一次裁剪不需要延时
    private var photoAlbumFirstCrop = false

    /**
     * Set while the picker is open and cleared in both picker callbacks.
     */
    private var mImagePicking = false

    /**
     * The permission callback uses cameraView and cropView, which come from this layout, so
     * setContentView has to run before requestPermission.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bridge_camera_dialog)
        window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        if (lifecycleContext is Activity) {
            ImmersionBar.with(lifecycleContext, this)
                .hideBar(BarHide.FLAG_HIDE_BAR).init()
        }

        // On denial the listener gets onClose(true) and the dialog closes. On grant the event
        // string chooses camera or album setup.
        requestPermission()

        // 设置取消按钮和外部空白处不可点击
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        listenLifecycle()
    }

    /**
     * Removing the observer here keeps a closed dialog from re-cropping when the host resumes
     * later.
     */
    override fun dismiss() {
        super.dismiss()
        (lifecycleContext as? LifecycleOwner)
            ?.lifecycle
            ?.removeObserver(mLifecycleObserver)
    }

    private fun requestPermission() {
        JoJoCustomPermissionUtils.requestMutPermission(
            "互动学习",
            mutableListOf("Camera", "Storage"),
        ) { isGranted ->
            if (isGranted) {
                // An event string other than "camera" or "photoAlbum" sets up neither view.
                if (builder.event == "camera") {
                    initCameraView()
                    initCropView()
                } else if (builder.event == "photoAlbum") {
                    initPhoneAlbum()
                    initCropView()
                }
            } else {
                builder.listener?.onClose(true)
                dismiss()
            }
        }
    }

    /**
     * Camera setup runs only when the context is a LifecycleOwner. Otherwise the camera view is
     * neither initialised nor made visible here.
     */
    private fun initCameraView() {
        (lifecycleContext as? LifecycleOwner)?.also {
            cameraView.init(it, builder.cameraConfig)
            cameraView.setOnStateListener(object : BridgeCameraView.OnStateListener {

                // 拍照成功
                override fun onPhotoSuccess(file: File) {
                    val uri = file.toUri()
                    // Only this path passes fromCamera as true to the crop view.
                    if (builder.needCorp) {
                        startCrop(uri, true)
                    } else {
                        builder.listener?.onSuccess(uri)
                        dismiss()
                    }
                    // onCameraClick fires after the result is handled, so without cropping it
                    // arrives after onSuccess and dismiss.
                    builder.listener?.onCameraClick()
                }

                // 拍照失败
                override fun onPhotoFail(error: Throwable) {
                    builder.listener?.onFail(error)
                }

                // 点击闪光灯
                override fun onLightClick() {
                    builder.listener?.onLightClick()
                }

                // 点击返回按钮
                override fun onBackClick() {
                    builder.listener?.onClose(false)
                    dismiss()
                }

                // 点击相册
                override fun onPickerClick() {
                    // 防止多次启动相册页面
                    if (mImagePicking) return
                    // Stops a second picker launch. Both picker callbacks clear the flag.
                    mImagePicking = true
                    pickImage(
                        builder.cameraConfig.photoMaxCount,
                        builder.cameraConfig.isLandscape
                    )
                    builder.listener?.onPickerClick()
                }
            })
            cameraView.visible()
        }
    }

    /**
     * In album mode, opening the picker is the dialog's entry point, and restorePickImage reopens
     * it when the user backs out of cropping.
     */
    private fun initPhoneAlbum() {
        pickImage(builder.photoAlbumConfig.photoMaxCount, builder.photoAlbumConfig.isLandscape)
    }

    private fun initCropView() {
        cropView.init(builder.cropConfig)
        cropView.setOnStateListener(object : BridgeCropView.OnStateListener {
            // 裁剪成功
            override fun onCropSuccess(uri: Uri) {
                builder.listener?.onCropClick()
                photoCropUri.add(uri)
                // Each crop result is appended, and with several queued images the next one is
                // started. Example with three picks: index is 1 while the first is cropped.
                // Success crops item 1 (index 2), then item 2 (index 3), and the third success
                // finds index equal to size 3 and sends all three cropped uris.
                if (photoSelectUri.size > 1) {
                    if (photoSelectIndex == photoSelectUri.size) {
                        builder.listener?.onSuccess(photoCropUri)
                        dismiss()
                    } else {
                        mCurrentCropUri = photoSelectUri[photoSelectIndex++]
                        mCurrentCropUri?.let { startCrop(it) }
                    }
                } else {
                    builder.listener?.onSuccess(uri)
                    dismiss()
                }
            }

            override fun onCropFail(e: Throwable) {
                builder.listener?.onFail(e)
            }

            override fun onBackClick() {
                // Clearing the queue drops multi-image progress, so setCropIndex hides the counter
                // on the next crop.
                photoSelectUri.clear()
                when (builder.event) {
                    "camera" -> {
                        restoreCamera()
                    }

                    "photoAlbum" -> {
                        restorePickImage()
                    }
                }
            }

            // 点击重拍
            override fun onRetakeClick() {
                // restoreCamera shows the camera only if it was initialised, so in album mode this
                // just hides the crop view.
                restoreCamera()
                builder.listener?.onRetakeClick()
            }

            // 点击旋转
            override fun onRotateClick() {
                builder.listener?.onRotateClick()
            }
        })
    }

    // 监听生命周期
    private fun listenLifecycle() {
        // Without a LifecycleOwner no observer is registered, so nothing is re-cropped when the
        // host returns.
        if (this.lifecycleContext !is LifecycleOwner) return

        // 如果生命周期结束之后,再次恢复的话,图片裁剪界面需要再延迟一段进行裁剪
        var needRestartCrop = false

        // A re-crop is scheduled only on an ON_RESUME that follows an ON_STOP. A resume without a
        // stop before it does nothing. Picked images are not cropped in the pick callback, so this
        // path starts their first crop.
        mLifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                needRestartCrop = true
            } else if (event == Lifecycle.Event.ON_RESUME) {
                if (needRestartCrop) {
                    needRestartCrop = false
                    mRestartCropDisposable?.dispose()
                    // The delay is 0 for the first crop after an album pick and RESTART_CROP_DELAY
                    // otherwise.
                    mRestartCropDisposable = Observable.timer(restartCropDelay, TimeUnit.MILLISECONDS)
                        .compose(RxJava2Util.io2main())
                        .subscribe {
                            mCurrentCropUri?.let { startCrop(it) }
                        }
                }
            }
        }
        (lifecycleContext as LifecycleOwner)
            .lifecycle
            .addObserver(mLifecycleObserver)
    }

    // 启动相册页面
    private fun pickImage(maxCount: Int, isLandscape: Boolean) {
        // The picker is opened only from an Activity context. Otherwise this call does nothing.
        if (this.lifecycleContext is Activity) {
            ImagePicker.withMulti(mPickerPresenter)
                .setMaxCount(maxCount)
                .setPermissionScene("互动学习")
                .setColumnCount(4)
                .mimeTypes(JojoImgPickerHelper.getPicMimeTypes())
                .filterMimeTypes(MimeType.GIF)
                .setLandscape(isLandscape)
                .pick(
                    this.lifecycleContext,
                    object : OnImagePickCompleteListener2 {
                        override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                            mImagePicking = false
                            // A null or empty result changes nothing. With cropping on, the queue
                            // is rebuilt from every picked item and the first crop is left to the
                            // lifecycle observer. Without cropping only the first item is
                            // delivered, whatever maxCount allowed.
                            items?.firstOrNull()?.let {
                                if (builder.needCorp) {
                                    mCurrentCropUri = it.uri
                                    photoSelectIndex = 1
                                    photoSelectUri.clear()
                                    photoCropUri.clear()
                                    // Makes the next read of restartCropDelay return 0, so the
                                    // first picked image is cropped without waiting.
                                    photoAlbumFirstCrop = true
                                    items.forEach { item->
                                        photoSelectUri.add(item.uri)
                                    }
                                } else {
                                    builder.listener?.onSuccess(it.uri)
                                    dismiss()
                                }
                            }
                        }

                        override fun onPickFailed(error: PickerError?) {
                            mImagePicking = false
                            // In album mode cancel closes the dialog with onClose(false) and other
                            // errors go to onFail. In camera mode cancel is ignored, leaving the
                            // camera showing.
                            if (builder.event == "photoAlbum") {
                                if (error != null) {
                                    if (PickerError.valueOf(error.code) == PickerError.CANCEL) {
                                        builder.listener?.onClose(false)
                                        dismiss()
                                    } else {
                                        builder.listener?.onFail(
                                            IllegalStateException(
                                                "code: ${error.code}  message: ${error.message}"
                                            )
                                        )
                                    }
                                } else {
                                    builder.listener?.onFail(IllegalStateException("PickFailed,error==null"))
                                }
                            } else {
                                // A null error in camera mode is ignored.
                                error ?: return
                                if (PickerError.valueOf(error.code) == PickerError.CANCEL) {
                                    // 取消
                                } else {
                                    builder.listener?.onFail(
                                        IllegalStateException(
                                            "code: ${error.code}  message: ${error.message}"
                                        )
                                    )
                                }
                            }
                        }
                    },
                )
        }
    }

    /**
     * Records the uri so a later resume re-crops the same image, shows the crop view with its
     * counter, and hides the camera only if it was initialised.
     */
    private fun startCrop(uri: Uri, fromCamera: Boolean = false) {
        mCurrentCropUri = uri
        cropView.startCrop(uri, fromCamera)
        setCropIndex()
        cropView.visible()
        // 隐藏相机
        if (cameraView.isInit()) {
            cameraView.gone()
        }
    }

    /**
     * Shows a counter such as setIndex(2, 3) while the second of three queued images is cropped.
     * For a single image, or a camera photo with an empty queue, the counter is hidden.
     */
    private fun setCropIndex() {
        if (photoSelectUri.size > 1) {
            cropView.setIndex(photoSelectIndex, photoSelectUri.size)
        } else {
            cropView.hideIndex()
        }
    }

    /**
     * Reading this getter consumes photoAlbumFirstCrop, so only the first read after a pick yields
     * 0.
     */
    private val restartCropDelay: Long get() = if (photoAlbumFirstCropCheck()) 0L else RESTART_CROP_DELAY

    /**
     * Returns the flag's value from before it is reset to false.
     */
    private fun photoAlbumFirstCropCheck() = photoAlbumFirstCrop.also { photoAlbumFirstCrop = false }

    /**
     * Clearing mCurrentCropUri stops the lifecycle observer from reopening the crop view after the
     * next stop and resume.
     */
    private fun restoreCamera() {
        mCurrentCropUri = null
        cropView.gone()
        if (cameraView.isInit()) {
            cameraView.visible()
        }
    }

    /**
     * Hides the crop view and opens the picker again so the user can choose different images.
     */
    private fun restorePickImage() {
        mCurrentCropUri = null
        cropView.gone()
        initPhoneAlbum()
    }

    /**
     * Collects the dialog's settings. Each property has a private setter, so only the chain
     * methods change them, and build passes this same Builder to the dialog, which reads its
     * properties whenever they are needed.
     */
    class Builder(private val context: Context) {

        var listener: OnCameraActionListener? = null
            private set

        // 相机配置
        var cameraConfig = CameraConfig()
            private set

        // 裁剪配置
        var cropConfig = CropConfig()
            private set

        // 是否需要裁剪,默认需要
        var needCorp = true
            private set

        // 事件类型,默认带拍照功能
        var event = "camera"
            private set

        /**
         * Used only when event is "photoAlbum". Picks started from the camera button use
         * cameraConfig's count and orientation.
         */
        var photoAlbumConfig = PhotoAlbumConfig()
            private set

        fun setListener(listener: OnCameraActionListener): Builder {
            this.listener = listener
            return this
        }

        fun setCameraConfig(config: CameraConfig): Builder {
            this.cameraConfig = config
            return this
        }

        fun setCropConfig(config: CropConfig): Builder {
            this.cropConfig = config
            return this
        }

        fun setPhotoAlbumConfig(config: PhotoAlbumConfig): Builder {
            this.photoAlbumConfig = config
            return this
        }

        fun setNeedCrop(need: Boolean): Builder {
            this.needCorp = need
            return this
        }

        fun setEvent(event: String): Builder {
            this.event = event
            return this
        }

        fun build(): BridgeCameraDialog {
            return BridgeCameraDialog(this@Builder.context, this)
        }
    }

    /**
     * The single-uri onSuccess covers one image or no crop. The list overload is used when several
     * queued images were cropped.
     */
    interface OnCameraActionListener {
        fun onSuccess(uri: Uri)
        fun onSuccess(uriList: List<Uri>)
        fun onFail(e: Throwable)
        fun onClose(isPermissionDeny: Boolean)
        fun onCameraClick()
        fun onPickerClick()
        fun onLightClick()
        fun onCropClick()
        fun onRetakeClick()
        fun onRotateClick()
    }

    companion object {
        /**
         * Milliseconds to wait before re-cropping after the host resumes from a stop, unless the
         * resume follows an album pick.
         */
        private const val RESTART_CROP_DELAY = 400L
    }
}
