/*
 * A full-screen photo capture view: it inflates a layout holding a camera preview, a crop overlay,
 * a shutter and a close button. star() asks for permissions and then builds a TinyCamera that
 * reports back to this view. A finished shot goes through onCaptureSuccess into crop(), which
 * rotates it, maps the overlay's crop rectangle into bitmap pixels, clips it, saves a JPEG and
 * hands the result to mCallback on the UI thread. showView and hideView switch visibility, the
 * preview and the one-time hint audio together, and detaching from the window runs hideView.
 */
package com.braronix.common.studylib.widget.camera

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LifecycleOwner
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.jaltetro.android.common.permission.util.JoJoCustomPermissionUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ViewUtils
import com.braronix.commonsdk.cache.MMKVUtil
import com.braronix.commonsdk.utils.Constant
import com.braronix.common.studylib.R
import com.braronix.library_camera.TinyCamera
import com.braronix.library_camera.TinyCameraDelegate
import com.braronix.library_camera.callback.TinyCameraListener
import com.braronix.library_camera.weight.TinyCameraView
import java.io.File
import java.io.IOException

/**
 * 相机的自定义view 重写拍照的布局
 *
 */
class S3CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyleAttr), TinyCameraListener {
    // 相机
    private lateinit var preview: TinyCameraView
    //视觉顶对焦
    private lateinit var coverView: PreviewCoverView

    private lateinit var takeView: AppCompatImageView
    private lateinit var closeView: AppCompatImageView

    private var hintMusic: Music? = null

    /**
     * MMKV key for the hint audio: an empty stored value means the hint has not been played yet.
     */
    private val HINT_STATUS = "PhotoHintStatus"

    init {
        //加载布局
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_camera_demo, this)
        preview = view.findViewById(R.id.camera_preview)
        coverView = view.findViewById(R.id.cover_view)
        takeView = view.findViewById(R.id.iv_camera_take)
        closeView = view.findViewById(R.id.iv_close)
        // Results reach onCaptureSuccess only after setUpCamera has registered this view as the
        // result callback.
        takeView.setOnClickListener {
            preview.takePhoto()
        }
        closeView.setOnClickListener {
            mCallback?.onClose()
        }
    }

    fun star() {
        // If the user denies the permissions, the host is told to close. If they are granted,
        // setup is posted to the preview's message queue so it runs after pending layout work.
        JoJoCustomPermissionUtils.requestMutPermission(
            "互动学习",
            mutableListOf(
                "Camera",
                "Storage"
            )
        ) { allow ->
            if (allow) {
                preview.post {
                    setUpCamera()
                }
            } else {
                mCallback?.onClose()
            }
        }
    }

    /**
     * 设定相机的拍摄回调和设置
     */
    private fun setUpCamera() {
        // The hosting context must be a LifecycleOwner and preview a TinyCameraDelegate; otherwise
        // the casts throw.
        TinyCamera.Builder()   // 创建TinyCamera的Builder，用于创建TinyCamera
            .bindLifecycleView(context as LifecycleOwner)  // 绑定到宿主LifecycleOwner,用于声明周期管理
            .setCaptureMode(1) // 设置拍摄模式：拍照
            .setOutputFileDir(PathUtils.getExternalDcimPath()) //设置媒体保存目录
            .setTargetView(preview as TinyCameraDelegate) // 设定目标View，通过传入TinyCameraDelegate确定View生成方式
            .setResultCallback(this) //设置拍摄/录制结果监听回调
            .build()  // 创建TinyCamera
    }

    /**
     * 回调  拍摄完成
     */
    override fun onCaptureSuccess(file: File) {
        crop(file)
    }

    /**
     * 获取照片裁剪
     */
    private fun crop(file: File) {
        // A non-Activity context is treated as rotation 0.
        val rotation = if (context is Activity) {
            ScreenUtils.getScreenRotation(context as Activity)
        } else 0
        LogUtils.e("当前方向:$rotation")
        // The EXIF degree is only logged and plays no part in the rotation below.
        LogUtils.e("文件方向:${getPictureDegree(file.absolutePath)}")
        var bitmap = ImageUtils.getBitmap(file)
        // Rotates by rotation minus 90: a screen rotation of 90 gives 0, 180 gives 90 and 270
        // gives 180. Rotation 0 leaves the bitmap as is.
        if (rotation >= 90) {
            bitmap = ImageUtils.rotate(bitmap, rotation - 90, 0f, 0f)
        }
        // Ratio of overlay width to bitmap width. For example, a 1080 px overlay over a 4320 px
        // bitmap gives 0.25, so an offset of 100 view px becomes 400 bitmap px.
        val scale = coverView.width.toFloat() / (bitmap.width)
        val cropTopWidth = coverView.cropTopWidth
        val cropTopHeight = coverView.cropTopHeight
        val scaleWidth = coverView.getScaleWidth()
        val scaleHeight = coverView.getScaleHeight()
        // If the mapped crop rectangle runs past the bitmap's right or bottom edge, the uncropped
        // bitmap and the original capture path are returned instead.
        if (((cropTopWidth / scale).toInt() + (scaleWidth / scale).toInt() > bitmap.width)
            ||
            ((cropTopHeight / scale).toInt() + (scaleHeight / scale).toInt() > bitmap.height)
        ) {
            ViewUtils.runOnUiThread {
                mCallback?.getUrl(bitmap, file.absolutePath)
            }
        } else {
            val bit = ImageUtils.clip(
                bitmap,
                (coverView.cropTopWidth / scale).toInt(),
                (coverView.cropTopHeight / scale).toInt(),
                (coverView.getScaleWidth() / scale).toInt(),
                (coverView.getScaleHeight() / scale).toInt()
            )
            // The file is named by the current time in milliseconds and saved under
            // Constant.PHOTO_CACHE.
            val fileName = System.currentTimeMillis().toString() + ".jpg"
            val outFile = File(Constant.PHOTO_CACHE, fileName)
            // A failed save is only logged, as a failed capture is.
            if (!ImageUtils.save(
                bit,
                outFile,
                Bitmap.CompressFormat.JPEG
            )) {
                LogUtils.e("onSaveFail")
                return
            }
            // The host receives the clipped bitmap together with the saved file path on the UI
            // thread.
            ViewUtils.runOnUiThread {
                mCallback?.getUrl(bit, outFile.absolutePath)
            }

        }
    }

    /**
     * Maps EXIF orientation to 90, 180 or 270 degrees. Any other value, including flips, and an
     * unreadable file both give 0.
     */
    private fun getPictureDegree(path: String): Int {
        var degree = 0
        try {
            val bundle = ExifInterface(path)
            val orientation: Int =
                bundle.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return degree
    }

    /**
     * Failures are only logged; mCallback is not called, so the host gets no result.
     */
    override fun onCaptureFail(message: String?, error: Throwable?) {
        LogUtils.e("onCaptureFail")
    }

    /**
     * The recording callbacks only log, since setUpCamera selects photo mode.
     */
    override fun onRecordSuccess(filePath: String?) {
        LogUtils.e("onRecordSuccess")
    }

    override fun onRecordFail(message: String, error: Throwable?) {
        LogUtils.e("onRecordFail")
    }

    override fun onRecordTimeCallBack(time: Int) {
        LogUtils.e("onRecordTimeCallBack")
    }

    /**
     * Receives crop results and close requests; while it is null these are dropped.
     */
    var mCallback: OnTakeFinishCallback? = null

    private fun playHintMusic() {
        // The flag is written before playback starts, so the hint plays at most once while the
        // stored value persists. Any earlier Music instance is disposed first.
        val flag = MMKVUtil.getInstance().get(HINT_STATUS, "")
        if (TextUtils.isEmpty(flag)) {
            MMKVUtil.getInstance().put(HINT_STATUS, "play")
            stopHintMusic()
            if (hintMusic == null) {
                hintMusic = TinyAudio.newMusic(R.raw.s3_photo_yindao)
            }
            hintMusic?.play()
        }
    }


    private fun stopHintMusic() {
        hintMusic?.dispose()
        hintMusic = null
    }


    /**
     * Each show may replay the hint only if the flag is still empty, then adds the preview back.
     */
    fun showView() {
        playHintMusic()
        preview.add()
        visibility = View.VISIBLE
    }

    fun hideView() {
        stopHintMusic()
        preview.clear()
        visibility = View.GONE
    }

    /**
     * Releases the hint audio and clears the preview when the view leaves the window, even if
     * hideView was never called.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideView()
    }

    interface OnTakeFinishCallback {
        /**
         * Receives either the clipped bitmap with its saved path, or the full bitmap with the
         * original capture path.
         */
        fun getUrl(bitmap: Bitmap, path: String)
        fun onClose()
    }
}
