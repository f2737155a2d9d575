/*
 * Shows a floating widget for the current audio item: a rotating cover picture, a play/pause
 * button and a close button. initAudioInfo takes media metadata, skips it when its album, hub and
 * audio ids match the shown item, and loads the cover off the main thread. The start, pause and
 * stop rotation methods drive one shared animator and the currentState flag. That flag picks both
 * the state icon and what the state button asks JoJoAudioManager to do. Click and close actions go
 * out through the click and closeCallback lambdas.
 */
package cn.ralneza.jaltetro.android.common.music.window

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.support.v4.media.MediaMetadataCompat
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView
import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import cn.ralneza.android.core.base.util.ktx.dp
import cn.ralneza.android.core.titian.Titian
import cn.ralneza.jaltetro.android.common.music.JoJoAudioManager
import cn.ralneza.jaltetro.android.common.music.R

import com.blankj.utilcode.util.DeviceUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class JoJoFloatingAudioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {

        /**
         * Layout params for a FrameLayout host that pin the widget to the bottom-end corner, with
         * a larger bottom margin on tablets (96dp against 77dp) and a 6dp right margin.
         */
        fun generateLayoutParams(): FrameLayout.LayoutParams {
            return FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                gravity = Gravity.END or Gravity.BOTTOM
                bottomMargin = if (DeviceUtils.isTablet())
                    96.dp() else 77.dp()
                rightMargin = 6.dp()
            }
        }
    }

    /**
     * Called with the album, hub and audio ids of the shown item when the cover is tapped; any id
     * may be null if its metadata is missing or not an integer.
     */
    var click: ((albumId: Int?, hubId: Int?, audioId: Int?) -> Unit)? = null
    var closeCallback: (() -> Unit)? = null

    private var imageLoadDispose: Disposable? = null

    private var audioInfo: MediaMetadataCompat? = null

    /**
     * Holds 1 while the cover rotates, 2 once paused and 3 once stopped.
     */
    private var currentState = 1

    init {
        LayoutInflater.from(context).inflate(R.layout.common_view_floating_audio, this)
        setBackgroundResource(R.drawable.common_bg_floating_audio)
        elevation = 4.dp().toFloat()
        initUI()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing stops a pending cover load from setting an image after the view has left the
        // window.
        imageLoadDispose?.dispose()
        animation.cancel()
    }

    fun initAudioInfo(audioInfo: MediaMetadataCompat) {
        val newInfo = getMediaPlayInfo(audioInfo)
        val oldInfo = this.audioInfo?.run { getMediaPlayInfo(this) }
        // The comparison only happens when metadata was set before; on the first call oldInfo is
        // null, so the new item is always taken. Two items whose three ids are all null count as
        // the same item and are skipped.
        if (oldInfo?.let {
                it.first == newInfo.first && it.second == newInfo.second && it.third == newInfo.third
            } == true) {
            return
        }
        this.audioInfo = audioInfo
        // Tries the two custom icon keys first and falls back to the standard display icon URI;
        // with none of them set, the previous cover stays.
        val imgUrl = audioInfo.getString("android.media.metadata.DISPLAY_ICON_URI2")
            ?: audioInfo.getString("android.media.metadata.DISPLAY_ICON_URI3")
            ?: audioInfo.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI)
        if (imgUrl != null) {
            // Disposing the earlier load keeps a slower, older request from overwriting the cover
            // of the newer item.
            imageLoadDispose?.dispose()
            imageLoadDispose = Observable.just(imgUrl)
                .subscribeOn(Schedulers.io())
                .map {
                    // Any exception from the image fetch becomes null, so the subscriber just
                    // skips the update.
                    runCatching { Titian.getImage(context, it) }.getOrNull()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null) {
                        runCatching {
                            resources?.also { resources ->
                                val drawable = getScaleDrawable(it, 1.2f, resources)
                                findViewById<ShapedImageView>(R.id.siv_common_floating_audio_cover)?.setImageDrawable(
                                    drawable
                                )
                            }
                        }
                    }
                }, {
                    // a failed image load leaves the current cover as it is
                })
        }
    }

    /**
     * Draws the bitmap scaled about its centre into a canvas of the original size, so the edges
     * are cut off. With scaleSize 1.2 and a 100x100 bitmap, the image grows to 120x120 and 10
     * pixels are lost on each side.
     */
    private fun getScaleDrawable(
        bitmap: Bitmap,
        scaleSize: Float,
        resources: Resources,
    ): Drawable {
        //主要是创建一个和bitmap一样大小的空bitmap
        val resultBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
        //创建一个画布
        val canvas = Canvas(resultBitmap)
        //矩阵是可以实现图像几何变换的功能，平移或者缩放，而android已经为我们封装好了，
        //我们直接拿来使用就可以了
        val matrix = Matrix()
        matrix.setScale(scaleSize, scaleSize, bitmap.width / 2f, bitmap.height / 2f)
        //Paint也是创建出来就干活的
        val paint = Paint()
        //抗锯齿
        paint.isAntiAlias = true
        //开始画
        canvas.drawBitmap(bitmap, matrix, paint)
        //最后转为Drawable返回，
        return BitmapDrawable(resources, resultBitmap)
    }

    private fun initUI() {
        findViewById<ImageView>(R.id.iv_common_floating_audio_close)?.setOnClickListener {
            closeCallback?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Posting waits until the close icon is laid out; before that getHitRect would return an
        // empty rectangle.
        findViewById<ImageView>(R.id.iv_common_floating_audio_close).post {
            val rect = Rect()
            findViewById<ImageView>(R.id.iv_common_floating_audio_close).getHitRect(rect)
            // Widens the close icon's touch area by the base_sw_dp_10 size on the left, top and
            // bottom, and by base_sw_dp_8 on the right.
            rect.left -= resources.getDimension(R.dimen.base_sw_dp_10).toInt()
            rect.top -= resources.getDimension(R.dimen.base_sw_dp_10).toInt()
            rect.right += resources.getDimension(R.dimen.base_sw_dp_8).toInt()
            rect.bottom += resources.getDimension(R.dimen.base_sw_dp_10).toInt()
            val delegate = TouchDelegate(
                rect,
                findViewById<ImageView>(R.id.iv_common_floating_audio_close)
            )
            val lp = findViewById<ImageView>(R.id.iv_common_floating_audio_close).parent as ViewGroup
            // A ViewGroup holds only one TouchDelegate, so this replaces any delegate the parent
            // already had.
            lp.touchDelegate = delegate
        }
        findViewById<ImageView>(R.id.siv_common_floating_audio_state).setOnSingleClickListener {
            // The button only asks JoJoAudioManager to pause or start; the icon and rotation
            // change only when the matching rotation method is called.
            if (currentState == 1)
                JoJoAudioManager.getInstance().pause()
            else
                JoJoAudioManager.getInstance().start()
        }
        findViewById<ShapedImageView>(R.id.siv_common_floating_audio_cover).setOnSingleClickListener {
            val info = audioInfo?.run { getMediaPlayInfo(this) }
            click?.invoke(info?.first, info?.second, info?.third)
        }
    }

    /**
     * 开始旋转动画
     */
    fun startRotationAnimation() {
        // A resumed animation goes on from its current angle. After stopRotationAnimation, cancel
        // leaves it not paused, so start begins a new turn from 0.
        if (animation.isPaused) {
            animation.resume()
        } else {
            animation.start()
        }
        currentState = 1
        setPlayStateUI()
    }

    /**
     * 暂停旋转动效
     */
    fun pauseRotationAnimation() {
        animation.pause()
        currentState = 2
        setPlayStateUI()
    }

    /**
     * 取消旋转动画
     */
    fun stopRotationAnimation() {
        animation.cancel()
        currentState = 3
        setPlayStateUI()
    }

    private fun setPlayStateUI() {
        // The pause icon shows only while playing (state 1); both paused and stopped show the play
        // icon.
        val iconRes = if (currentState == 1) R.drawable.ic_floating_radio_pause else R.drawable.ic_floating_radio_play
        findViewById<ImageView>(R.id.siv_common_floating_audio_state).setImageResource(iconRes)
    }

    /**
     * Returns the ids in the order album, hub, audio, the same order the click lambda takes them.
     */
    private fun getMediaPlayInfo(audioInfo: MediaMetadataCompat): Triple<Int?, Int?, Int?> {
        val audioId =
            audioInfo.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.toIntOrNull()
        val albumId =  audioInfo.getString("android.media.metadata.DISPLAY_ALBUMID")?.toIntOrNull()
        val hubId = audioInfo.getString("android.media.metadata.DISPLAY_HUBID")?.toIntOrNull()
        return Triple(albumId, hubId, audioId)
    }

    /**
     * Lazy, so the animator is built on first use, after init has inflated the layout that holds
     * the cover view; it turns the cover from 0 to 360 degrees.
     */
    private val animation by lazy {
        ObjectAnimator.ofFloat(findViewById<ShapedImageView>(R.id.siv_common_floating_audio_cover),
            "rotation",
            0f,
            360f)
            .apply {
                interpolator = LinearInterpolator()
                // INFINITE repeats forever. The linear interpolator keeps a steady speed of one turn
                // every 8 seconds.
                repeatCount = ValueAnimator.INFINITE
                duration = 8000L
            }
    }
}
