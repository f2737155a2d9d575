/*
 * Lets the user pick an avatar image and returns its file path through OnImageSelectCallback.
 * Tapping one of three bundled default images writes that image to a PNG file in a background
 * RxJava chain. Tapping the header image opens a chooser for the gallery or the camera, each
 * behind a permission request. Picked or taken photos go through a circular crop screen, and the
 * crop path is passed to onSelect, or the original path when no crop path is set. Each path that
 * calls onSelect or onFailed also dismisses the dialog. dismiss disposes any pending default-image
 * save.
 */
package com.solbeno.box.book.features.home.pkg.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import cn.ralneza.android.core.base.dialog.BaseDialog
import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2Util
import cn.ralneza.jaltetro.android.common.appcompact.util.JoJoToast
import cn.ralneza.jaltetro.android.common.config.CommonConstant
import cn.ralneza.jaltetro.android.common.permission.util.JoJoCustomPermissionUtils
import com.blankj.utilcode.util.ImageUtils
import com.solbeno.box.book.common.utils.ViewUtil.setOnSingleClickListener
import com.solbeno.box.book.features.home.pkg.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.commonres.widget.imagepicker.HomeWorkCropActivity2
import com.braronix.commonres.widget.imagepicker.JojoImgPickerHelper
import com.braronix.commonres.widget.imagepicker.JojoImgPickerPresenter
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.bean.selectconfig.CropConfig
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.ypx.imagepicker.presenter.IPickerPresenter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File

/**
 * 头像选择弹框..
 */
class HeaderSelectDialog(val activity: Activity, val callback: OnImageSelectCallback) : BaseDialog(activity, false) {
    private var ivClose: ImageView? = null

    private var ivHeader: ImageView? = null

    private var ivHeaderDefault1: ImageView? = null
    private var ivHeaderDefault2: ImageView? = null
    private var ivHeaderDefault3: ImageView? = null

    /**
     * Holds the subscription of the latest default-image save so that dismiss can dispose it.
     */
    private var mDisposable: Disposable? = null

    /**
     * Created on first use and shared by the gallery picker and the crop screen.
     */
    private val mPickerPresenter: JojoImgPickerPresenter by lazy {
        JojoImgPickerPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_user_center_header_select
    }

    /**
     * Sizes the window to its content, then wires the taps. The close button dismisses before it
     * calls onCancel.
     */
    override fun init() {
        setCanceledOnTouchOutside(true)
        window?.let { win ->
            win.attributes?.let {
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                win.attributes = it
            }
        }
        initView()
        ivClose?.setOnSingleClickListener {
            dismiss()
            callback.onCancel()
        }
        ivHeader?.setOnSingleClickListener {
            clickHeader()
        }
        ivHeaderDefault1?.setOnSingleClickListener {
            transLocalImage(R.drawable.feat_home_ic_default_header1)
        }
        ivHeaderDefault2?.setOnSingleClickListener {
            transLocalImage(R.drawable.feat_home_ic_default_header2)
        }
        ivHeaderDefault3?.setOnSingleClickListener {
            transLocalImage(R.drawable.feat_home_ic_default_header3)
        }

    }

    private fun clickHeader() {
        val items = arrayOf<CharSequence>("相册", "相机", "取消")
        val builder = AlertDialog.Builder(activity)
        // The item index ins selects the action: 0 opens the gallery, 1 opens the camera, and 2
        // closes only the chooser, so the avatar dialog stays open.
        builder.setItems(items) { di, ins ->
            when (ins) {
                0 -> {
                    // The gallery opens only after storage permission is granted; if it is denied,
                    // an error toast appears and the dialog stays open.
                    JoJoCustomPermissionUtils.requestPermission("个人资料管理", "Storage") { isGranted ->
                        if (isGranted) {
                            selectImage()
                        } else {
                            JoJoToast.showError(context.getString(R.string.feat_home_need_storage_permission))
                        }
                    }
                }
                1 -> {
                    JoJoCustomPermissionUtils.requestPermission("个人资料管理", "Camera") { isGranted ->
                        if (isGranted) {
                            takePhoto()
                        } else {
                            JoJoToast.showError(context.getString(R.string.feat_home_need_camear_permission))
                        }
                    }
                }
                2 -> {
                    di.dismiss()
                }
            }
            // Each chosen item, including cancel, is reported to the tracking helper after its
            // action has started.
            SensorsDataAutoTrackHelper.trackDialog(di, ins)
        }
        builder.show()
    }

    override fun dismiss() {
        super.dismiss()
        // Disposing stops a default-image save that is still running from later calling onSelect
        // and dismiss.
        mDisposable?.dispose()
    }

    private fun initView() {
        ivClose = findViewById(R.id.iv_close)
        ivHeader = findViewById(R.id.iv_header)
        ivHeaderDefault1 = findViewById(R.id.iv_header_default1)
        ivHeaderDefault2 = findViewById(R.id.iv_header_default2)
        ivHeaderDefault3 = findViewById(R.id.iv_header_default3)
    }

    // Saves the bundled default avatar to a file and hands its path to the callback
    private fun transLocalImage(id: Int) {
        // The resource id is emitted once, and it is decoded, saved and recycled inside map before
        // the file reaches the subscriber.
        mDisposable = Observable.just(id).map { resourceId ->
            val bitmap = ImageUtils.getBitmap(resourceId)
            // The name is the current time in milliseconds; for example, a time of 123456 gives
            // 123456.png inside CommonConstant.DIR_STEP.
            val name = "${System.currentTimeMillis()}.png"
            val file = File(CommonConstant.DIR_STEP, name)
            // A file left half written by a failed save is deleted, so the filter below drops it.
            if (!ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG)) file.delete()
            // The bitmap is recycled after saving because only the file is needed from here on.
            bitmap.recycle()
            // The subscriber receives this file, when it was written, and passes its absolute path
            // to the callback.
            return@map file
        }.filter { file -> file.isFile }.compose(RxJava2Util.io2main()).subscribe { file ->
            callback.onSelect(file.absolutePath)
            // The dialog closes only after a file was written; a failed save leaves it open with
            // no callback.
            dismiss()
        }
    }

    private fun takePhoto() {
        // Camera results go through the same crop step as gallery picks.
        ImagePicker.takePhoto(activity, null, true) { pickItems ->
            onImgCheckComplete(pickItems)
        }
    }

    private fun selectImage() {
        // Allows at most one image, shows no camera tile, uses four columns, and excludes GIFs
        // from the listed picture types.
        ImagePicker.withMulti(mPickerPresenter as IPickerPresenter)//指定presenter
                .setMaxCount(1)//设置最大选择数量
                .showCamera(false)//设置显示拍照按钮
                .setColumnCount(4)//设置列数
                .setPermissionScene("个人资料管理")
                .mimeTypes(JojoImgPickerHelper.getPicMimeTypes())// 过滤类型
                .filterMimeTypes(MimeType.GIF)
                .pick(activity, object : OnImagePickCompleteListener2 {
                    override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                        onImgCheckComplete(items)
                    }

                    override fun onPickFailed(error: PickerError?) {
                        // A picker failure is reported and closes the dialog without a crop step.
                        callback.onFailed(error)
                        dismiss()
                    }
                })
    }

    private fun onImgCheckComplete(items: ArrayList<ImageItem>?) {
        // A null or empty result does nothing and leaves the dialog open.
        if (!items.isNullOrEmpty()) {
            val config = CropConfig()
            // Asks the crop screen for a circular crop.
            config.isCircle = true
            HomeWorkCropActivity2.intentCrop(activity, mPickerPresenter as IPickerPresenter, config, items, object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(pickItems: ArrayList<ImageItem>?) {
                    pickItems?.let {
                        // Only the first crop result is used; if its cropUrl is null or empty, the
                        // uncropped path is used instead.
                        it.firstOrNull()?.let { item ->
                            if (item.cropUrl.isNullOrEmpty()) {
                                callback.onSelect(item.path)
                            } else {
                                callback.onSelect(item.cropUrl)
                            }
                            dismiss()
                        }
                    }
                }

                override fun onPickFailed(error: PickerError?) {
                    callback.onFailed(error)
                    dismiss()
                }
            })
        }
    }

    interface OnImageSelectCallback {
        fun onSelect(url: String)
        /**
         * onFailed and onCancel have empty defaults, so implementers only need onSelect.
         */
        fun onFailed(error: PickerError?) {}
        fun onCancel() {}
    }

}
